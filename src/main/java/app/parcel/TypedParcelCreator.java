/*
 * Rebuilds many parcelable record types from an Android Parcel through one Parcelable.Creator,
 * whose kind, fixed at construction, picks the target type in both createFromParcel and newArray.
 * Most kinds read a length-delimited object: ParcelReader.validateObjectHeader gives the payload's
 * end position. A loop then reads int headers whose low 16 bits are a field id, sends each known
 * id to a typed ParcelReader call, passes other ids to skipUnknownField, and hands the collected
 * values to the record's constructor. Nested records are read by passing another type's CREATOR to
 * ParcelReader, and kinds 10, 12, 14, 16 and 18 instead parse one plain string.
 */
package app.parcel;

import reader.ParcelReader;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.internal.fido.zzgx;

import java.util.ArrayList;

/** Single creator shared by many parcelable types; {@code kind} selects the type. */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Final, so an instance is bound to one kind for its lifetime; both switches test it on every
     * call, which keeps the element type of newArray in step with the object createFromParcel
     * returns for the same kind.
     */
    public final int kind;

    /**
     * No range check is made: any int is accepted, and every value outside 0–28, negatives
     * included, falls to the default branch of both switches and so means MixedRecord.
     */
    public TypedParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads one object starting at the parcel's current position, so the caller must place the
     * parcel at the object's start. Within a kind, an id seen twice overwrites the earlier value
     * (last one wins). Ids never seen leave their locals at the starting values: null for
     * references and boxed numbers, false or 0 for primitives.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            // Kinds 0, 17 and 23 share this exact single-boolean layout under id 1 and differ only
            // in the record class they build.
            case 0: {
                // The returned value is used as an absolute parcel position marking where this
                // object's payload stops; every field loop below runs until dataPosition reaches
                // or passes it.
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean value = false;
                while (parcel.dataPosition() < end) {
                    // Casting the header to char keeps only its low 16 bits, which serve as the
                    // field id; the full header is still passed to each ParcelReader call, which
                    // is how readSize in kinds 3 and 27 gets a field's length from it.
                    int header = parcel.readInt();
                    if (((char) header) == 1) {
                        value = ParcelReader.readBoolean(header, parcel);
                    } else {
                        // Any id other than 1 goes to skipUnknownField and the loop continues with
                        // the next header, so an extra field in the parcel does not stop the read.
                        ParcelReader.skipUnknownField(header, parcel);
                    }
                }
                // Called with the same end bound the loop used, once the loop has stopped with the
                // position at or beyond it.
                ParcelReader.ensureAtEnd(end, parcel);
                // If id 1 never appeared, the record gets false, so a missing flag and an explicit
                // false look the same.
                return new FlagValue(value);
            }
            case 1: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) == 1) {
                        // Stays null when id 1 is absent, and TextValue then receives null.
                        text = ParcelReader.createString(header, parcel);
                    } else {
                        ParcelReader.skipUnknownField(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new TextValue(text);
            }
            case 2: {
                int end = ParcelReader.validateObjectHeader(parcel);
                byte[] first = null;
                byte[] second = null;
                byte[] third = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1–3 are byte arrays and id 4 is an int; the chain below tests them in
                    // mixed order.
                    char field = (char) header;
                    if (field == 1) {
                        first = ParcelReader.createByteArray(header, parcel);
                    } else if (field == 2) {
                        second = ParcelReader.createByteArray(header, parcel);
                    } else if (field != 3) {
                        if (field != 4) {
                            ParcelReader.skipUnknownField(header, parcel);
                        } else {
                            // Starts at 0, so a KeyBundle whose id 4 was missing cannot be told
                            // apart from one written with 0.
                            number = ParcelReader.readInt(header, parcel);
                        }
                    } else {
                        third = ParcelReader.createByteArray(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Each array that was read is wrapped whole (offset 0, length equal to the array's
                // length) with zzgx.zzl; an absent field stays null rather than being wrapped.
                zzgx firstBytes = first == null ? null : zzgx.zzl(first, 0, first.length);
                zzgx secondBytes = second == null ? null : zzgx.zzl(second, 0, second.length);
                zzgx thirdBytes = null;
                if (third != null) {
                    thirdBytes = zzgx.zzl(third, 0, third.length);
                }
                // Argument order is ids 1, 2, 3, then the int from id 4.
                return new KeyBundle(firstBytes, secondBytes, thirdBytes, number);
            }
            case 3: {
                int end = ParcelReader.validateObjectHeader(parcel);
                byte[][] arrays = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) == 1) {
                        // readSize yields the field's payload length in bytes; the position right
                        // after it is saved so the read can end at exactly dataPosition + size.
                        int size = ParcelReader.readSize(header, parcel);
                        int dataPosition = parcel.dataPosition();
                        if (size != 0) {
                            // The payload begins with an element count. A count of 0 gives an
                            // empty, non-null array, unlike a zero-size field, which gives null; a
                            // negative count makes the allocation throw
                            // NegativeArraySizeException.
                            int count = parcel.readInt();
                            arrays = new byte[count][];
                            for (int index = 0; index < count; index++) {
                                // Each element is read straight from the parcel and may itself be
                                // null if a null array was written.
                                arrays[index] = parcel.createByteArray();
                            }
                            // Jumping to the saved start plus size keeps the loop aligned no
                            // matter how many bytes the inner arrays used; for example a field
                            // starting at 100 with size 24 puts the next header read at 124.
                            parcel.setDataPosition(dataPosition + size);
                        } else {
                            // an empty field clears any earlier value
                            arrays = null;
                        }
                    } else {
                        ParcelReader.skipUnknownField(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new ByteArrayList(arrays);
            }
            case 4: {
                // Boxed Double and Integer keep an absent field as null, distinct from a written
                // 0; the same holds for count below.
                Double number = null;
                int end = ParcelReader.validateObjectHeader(parcel);
                StringTriple stringTriple = null;
                StringQuad stringQuad = null;
                byte[] bytes = null;
                ArrayList valueInts = null;
                ArrayList transportLists = null;
                MixedRecord mixedRecord = null;
                Integer count = null;
                StringPair stringPair = null;
                String firstText = null;
                LargeRecord largeRecord = null;
                String secondText = null;
                ResultReceiver resultReceiver = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Id 1 has no case here and, like any unlisted id, is skipped by default.
                    switch ((char) header) {
                        case 2:
                            // createParcelable reads the nested object through the given CREATOR
                            // and its result is cast to the matching type; a CREATOR of another
                            // type would fail at this cast with ClassCastException.
                            stringTriple = (StringTriple) ParcelReader.createParcelable(parcel, header, StringTriple.CREATOR);
                            continue;
                        case 3:
                            stringQuad = (StringQuad) ParcelReader.createParcelable(parcel, header, StringQuad.CREATOR);
                            continue;
                        case 4:
                            bytes = ParcelReader.createByteArray(header, parcel);
                            continue;
                        case 5:
                            // Builds a raw ArrayList of ValueInt elements; elements are read by
                            // ValueInt's own CREATOR, so their layout is that of kind 7 only if
                            // that CREATOR is this class with kind 7.
                            valueInts = ParcelReader.createTypedList(parcel, header, ValueInt.CREATOR);
                            continue;
                        case 6:
                            // Id 6 sits between two list fields here, while the same Double uses
                            // id 3 in kind 8; ids are per kind and must not be copied between
                            // kinds.
                            number = ParcelReader.readDoubleObject(header, parcel);
                            continue;
                        case 7:
                            transportLists = ParcelReader.createTypedList(parcel, header, TransportList.CREATOR);
                            continue;
                        case 8:
                            mixedRecord = (MixedRecord) ParcelReader.createParcelable(parcel, header, MixedRecord.CREATOR);
                            continue;
                        case 9:
                            count = ParcelReader.readIntegerObject(header, parcel);
                            continue;
                        case 10:
                            stringPair = (StringPair) ParcelReader.createParcelable(parcel, header, StringPair.CREATOR);
                            continue;
                        case 11:
                            firstText = ParcelReader.createString(header, parcel);
                            continue;
                        case 12:
                            largeRecord = (LargeRecord) ParcelReader.createParcelable(parcel, header, LargeRecord.CREATOR);
                            continue;
                        case 13:
                            secondText = ParcelReader.createString(header, parcel);
                            continue;
                        case 14:
                            // Uses the platform ResultReceiver.CREATOR, so this field holds a live
                            // receiver object rather than plain data.
                            resultReceiver = (ResultReceiver) ParcelReader.createParcelable(parcel, header, ResultReceiver.CREATOR);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The constructor arguments follow field ids 2 through 14 in order; a new field
                // must be added in both the switch and this argument list.
                return new ConsentInfo(stringTriple, stringQuad, bytes, valueInts, number, transportLists, mixedRecord, count, stringPair, firstText, largeRecord, secondText, resultReceiver);
            }
            case 5: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String firstText = null;
                String secondText = null;
                byte[] bytes = null;
                FiveBlobs fiveBlobs = null;
                FourBlobs fourBlobs = null;
                IntStringInt intStringInt = null;
                ComposedRecord composedRecord = null;
                String thirdText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1–8 become ClientInfo fields and id 9 is read but not kept; ids 0 and 10
                    // upward are skipped.
                    switch ((char) header) {
                        case 1:
                            firstText = ParcelReader.createString(header, parcel);
                            continue;
                        case 2:
                            secondText = ParcelReader.createString(header, parcel);
                            continue;
                        case 3:
                            bytes = ParcelReader.createByteArray(header, parcel);
                            continue;
                        case 4:
                            fiveBlobs = (FiveBlobs) ParcelReader.createParcelable(parcel, header, FiveBlobs.CREATOR);
                            continue;
                        case 5:
                            fourBlobs = (FourBlobs) ParcelReader.createParcelable(parcel, header, FourBlobs.CREATOR);
                            continue;
                        case 6:
                            intStringInt = (IntStringInt) ParcelReader.createParcelable(parcel, header, IntStringInt.CREATOR);
                            continue;
                        case 7:
                            composedRecord = (ComposedRecord) ParcelReader.createParcelable(parcel, header, ComposedRecord.CREATOR);
                            continue;
                        case 8:
                            thirdText = ParcelReader.createString(header, parcel);
                            continue;
                        case 9:
                            // read and discarded
                            ParcelReader.createString(header, parcel);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow ids 1 through 8 in order; the string from id 9 is not among
                // them.
                return new ClientInfo(firstText, secondText, bytes, fiveBlobs, fourBlobs, intStringInt, composedRecord, thirdText);
            }
            case 6: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String text = null;
                byte[] bytes = null;
                ArrayList transports = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids start at 2 here; id 1, like any other unlisted id, goes to
                    // skipUnknownField.
                    char field = (char) header;
                    if (field == 2) {
                        text = ParcelReader.createString(header, parcel);
                    } else if (field == 3) {
                        bytes = ParcelReader.createByteArray(header, parcel);
                    } else if (field != 4) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        // Elements come from the FIDO library's Transport.CREATOR, so this list
                        // holds Transport values rather than records built by this class.
                        transports = ParcelReader.createTypedList(parcel, header, Transport.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Argument order matches ids 2, 3, 4.
                return new TransportList(text, bytes, transports);
            }
            case 7: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String text = null;
                Integer number = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        text = ParcelReader.createString(header, parcel);
                    } else if (field != 3) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        // Boxed Integer, so a ValueInt without id 3 carries null rather than 0.
                        number = ParcelReader.readIntegerObject(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new ValueInt(text, number);
            }
            case 8: {
                // Carries many of the same value types as kind 4 but under different ids; for
                // example StringPair is id 10 in kind 4 and id 7 here.
                int end = ParcelReader.validateObjectHeader(parcel);
                byte[] bytes = null;
                String firstText = null;
                Double number = null;
                ArrayList transportLists = null;
                Integer count = null;
                StringPair stringPair = null;
                String secondText = null;
                LargeRecord largeRecord = null;
                Long longValue = null;
                String thirdText = null;
                ResultReceiver resultReceiver = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            bytes = ParcelReader.createByteArray(header, parcel);
                            continue;
                        case 3:
                            number = ParcelReader.readDoubleObject(header, parcel);
                            continue;
                        case 4:
                            firstText = ParcelReader.createString(header, parcel);
                            continue;
                        case 5:
                            transportLists = ParcelReader.createTypedList(parcel, header, TransportList.CREATOR);
                            continue;
                        case 6:
                            count = ParcelReader.readIntegerObject(header, parcel);
                            continue;
                        case 7:
                            stringPair = (StringPair) ParcelReader.createParcelable(parcel, header, StringPair.CREATOR);
                            continue;
                        case 8:
                            secondText = ParcelReader.createString(header, parcel);
                            continue;
                        case 9:
                            largeRecord = (LargeRecord) ParcelReader.createParcelable(parcel, header, LargeRecord.CREATOR);
                            continue;
                        case 10:
                            // Boxed Long keeps a missing id 10 as null; kind 4 has no long field
                            // at all.
                            longValue = ParcelReader.readLongObject(header, parcel);
                            continue;
                        case 11:
                            thirdText = ParcelReader.createString(header, parcel);
                            continue;
                        case 12:
                            resultReceiver = (ResultReceiver) ParcelReader.createParcelable(parcel, header, ResultReceiver.CREATOR);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow ids 2 through 12 in order.
                return new ConsentInfoCreator(bytes, number, firstText, transportLists, count, stringPair, secondText, largeRecord, longValue, thirdText, resultReceiver);
            }
            case 9: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String first = null;
                String second = null;
                String third = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        first = ParcelReader.createString(header, parcel);
                    } else if (field == 3) {
                        second = ParcelReader.createString(header, parcel);
                    } else if (field != 4) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        third = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow ids 2, 3, 4; id 1 is skipped.
                return new StringTriple(first, second, third);
            }
            // Unlike the field-based kinds, this one reads a single string with no object header
            // or end bound.
            case 10:
                try {
                    // The string goes to ParsedToken.a exactly as readString returns it, null
                    // included, with no substitution as in kind 12.
                    return ParsedToken.a(parcel.readString());
                } catch (TokenParseException e) {
                    // createFromParcel may not throw checked exceptions, so the parse failure is
                    // rethrown wrapped in an unchecked RuntimeException with the original as
                    // cause.
                    throw new RuntimeException(e);
                }
            case 11: {
                int end = ParcelReader.validateObjectHeader(parcel);
                byte[] bytes = null;
                String first = null;
                String second = null;
                String third = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Four fields under ids 2–5, with the byte array first.
                    if (field == 2) {
                        bytes = ParcelReader.createByteArray(header, parcel);
                    } else if (field == 3) {
                        first = ParcelReader.createString(header, parcel);
                    } else if (field == 4) {
                        second = ParcelReader.createString(header, parcel);
                    } else if (field != 5) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        third = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The byte array from id 2 is passed last, after the three strings, so argument
                // order does not follow id order here.
                return new StringQuad(first, second, third, bytes);
            }
            case 12:
                try {
                    String readString = parcel.readString();
                    // A null string is swapped for an empty one, so ParsedPrefix.a never receives
                    // null, unlike the parsers in kinds 10, 14, 16 and 18.
                    if (readString == null) {
                        readString = "";
                    }
                    return ParsedPrefix.a(readString);
                } catch (PrefixParseException e2) {
                    // Parse failure surfaces as RuntimeException, as in the other string kinds.
                    throw new RuntimeException(e2);
                }
            case 13: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) == 1) {
                        text = ParcelReader.createString(header, parcel);
                    } else {
                        ParcelReader.skipUnknownField(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Same single-string layout as kind 1, built into a different record class.
                return new StringHolder(text);
            }
            case 14:
                try {
                    // One plain string read without an object header and passed as read; a
                    // ModeParseException is rethrown unchecked.
                    return ParsedMode.a(parcel.readString());
                } catch (ModeParseException e3) {
                    throw new RuntimeException(e3);
                }
            case 15: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        first = ParcelReader.createString(header, parcel);
                    } else if (field != 3) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        second = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Argument order matches ids 2 then 3.
                return new StringPair(first, second);
            }
            case 16:
                try {
                    // One plain string read without an object header and passed as read; a
                    // CodeParseException is rethrown unchecked.
                    return ParsedCode.a(parcel.readString());
                } catch (CodeParseException e4) {
                    throw new RuntimeException(e4);
                }
            case 17: {
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean value = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) == 1) {
                        value = ParcelReader.readBoolean(header, parcel);
                    } else {
                        ParcelReader.skipUnknownField(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new BoolHolder(value);
            }
            case 18:
                try {
                    // One plain string read without an object header and passed as read; a
                    // KindParseException is rethrown unchecked.
                    return ParsedKind.a(parcel.readString());
                } catch (KindParseException e5) {
                    throw new RuntimeException(e5);
                }
            case 19: {
                int end = ParcelReader.validateObjectHeader(parcel);
                ArrayList items = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) == 1) {
                        // Elements are built by ShortTriple.CREATOR, the type that kind 20 of this
                        // class produces.
                        items = ParcelReader.createTypedList(parcel, header, ShortTriple.CREATOR);
                    } else {
                        ParcelReader.skipUnknownField(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new ItemList(items);
            }
            case 20: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int number = 0;
                short first = 0;
                short second = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // Id 1 is a full int, while ids 2 and 3 are read as ints and then narrowed
                        // to short.
                        number = ParcelReader.readInt(header, parcel);
                    } else if (field == 2) {
                        // requireSize is given the expected size 4 before the raw readInt, since
                        // this branch reads the parcel directly instead of through a typed
                        // ParcelReader call.
                        ParcelReader.requireSize(parcel, header, 4);
                        // Narrowing keeps the low 16 bits: a written 70000 becomes 4464 (70000 −
                        // 65536), and −1 stays −1.
                        first = (short) parcel.readInt();
                    } else if (field != 3) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        ParcelReader.requireSize(parcel, header, 4);
                        second = (short) parcel.readInt();
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Absent fields stay 0 for the int and both shorts.
                return new ShortTriple(number, first, second);
            }
            case 21: {
                int end = ParcelReader.validateObjectHeader(parcel);
                ItemList itemList = null;
                ByteAndKey byteAndKey = null;
                BoolHolderAlt boolHolderAlt = null;
                BoolAndKey boolAndKey = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // Each id 1–4 holds a nested record read through its type's CREATOR; id 5
                        // is a plain string.
                        itemList = (ItemList) ParcelReader.createParcelable(parcel, header, ItemList.CREATOR);
                    } else if (field == 2) {
                        byteAndKey = (ByteAndKey) ParcelReader.createParcelable(parcel, header, ByteAndKey.CREATOR);
                    } else if (field == 3) {
                        boolHolderAlt = (BoolHolderAlt) ParcelReader.createParcelable(parcel, header, BoolHolderAlt.CREATOR);
                    } else if (field == 4) {
                        boolAndKey = (BoolAndKey) ParcelReader.createParcelable(parcel, header, BoolAndKey.CREATOR);
                    } else if (field != 5) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        text = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow ids 1 through 5 in order.
                return new ComposedRecord(itemList, byteAndKey, boolHolderAlt, boolAndKey, text);
            }
            case 22: {
                int end = ParcelReader.validateObjectHeader(parcel);
                StringHolder2 stringHolder2 = null;
                DataList dataList = null;
                BoolHolder boolHolder = null;
                ItemHolder itemHolder = null;
                TypeHolder typeHolder = null;
                NameHolder nameHolder = null;
                EmptyRequest emptyRequest = null;
                TextValue textValue = null;
                FlagValue flagValue = null;
                ByteArrayList byteArrayList = null;
                StringHolder stringHolder = null;
                KeyBundle keyBundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Twelve nested records under ids 2–13; id 1 and every other unlisted id are
                    // skipped.
                    switch ((char) header) {
                        case 2:
                            stringHolder2 = (StringHolder2) ParcelReader.createParcelable(parcel, header, StringHolder2.CREATOR);
                            continue;
                        case 3:
                            dataList = (DataList) ParcelReader.createParcelable(parcel, header, DataList.CREATOR);
                            continue;
                        case 4:
                            boolHolder = (BoolHolder) ParcelReader.createParcelable(parcel, header, BoolHolder.CREATOR);
                            continue;
                        case 5:
                            itemHolder = (ItemHolder) ParcelReader.createParcelable(parcel, header, ItemHolder.CREATOR);
                            continue;
                        case 6:
                            typeHolder = (TypeHolder) ParcelReader.createParcelable(parcel, header, TypeHolder.CREATOR);
                            continue;
                        case 7:
                            nameHolder = (NameHolder) ParcelReader.createParcelable(parcel, header, NameHolder.CREATOR);
                            continue;
                        case 8:
                            emptyRequest = (EmptyRequest) ParcelReader.createParcelable(parcel, header, EmptyRequest.CREATOR);
                            continue;
                        case 9:
                            textValue = (TextValue) ParcelReader.createParcelable(parcel, header, TextValue.CREATOR);
                            continue;
                        case 10:
                            flagValue = (FlagValue) ParcelReader.createParcelable(parcel, header, FlagValue.CREATOR);
                            continue;
                        case 11:
                            byteArrayList = (ByteArrayList) ParcelReader.createParcelable(parcel, header, ByteArrayList.CREATOR);
                            continue;
                        case 12:
                            stringHolder = (StringHolder) ParcelReader.createParcelable(parcel, header, StringHolder.CREATOR);
                            continue;
                        case 13:
                            keyBundle = (KeyBundle) ParcelReader.createParcelable(parcel, header, KeyBundle.CREATOR);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow ids 2 through 13 in order; any nested record whose id was
                // absent is passed as null.
                return new LargeRecord(stringHolder2, dataList, boolHolder, itemHolder, typeHolder, nameHolder, emptyRequest, textValue, flagValue, byteArrayList, stringHolder, keyBundle);
            }
            case 23: {
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean value = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) == 1) {
                        value = ParcelReader.readBoolean(header, parcel);
                    } else {
                        ParcelReader.skipUnknownField(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Same single-boolean layout as kinds 0 and 17, with false when id 1 is missing.
                return new BoolHolderAlt(value);
            }
            case 24: {
                int end = ParcelReader.validateObjectHeader(parcel);
                byte[] first = null;
                byte[] second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        first = ParcelReader.createByteArray(header, parcel);
                    } else if (field != 2) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        second = ParcelReader.createByteArray(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Same whole-array wrapping as in kind 2; a missing id stays null.
                zzgx firstBytes = first == null ? null : zzgx.zzl(first, 0, first.length);
                zzgx secondBytes = second == null ? null : zzgx.zzl(second, 0, second.length);
                // Argument order matches ids 1 then 2.
                return new ByteAndKey(firstBytes, secondBytes);
            }
            case 25: {
                int end = ParcelReader.validateObjectHeader(parcel);
                byte[] bytes = null;
                boolean value = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // Id 1 is the boolean and id 2 the bytes, the reverse of the constructor's
                        // argument order, which is still value first.
                        value = ParcelReader.readBoolean(header, parcel);
                    } else if (field != 2) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        bytes = ParcelReader.createByteArray(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The bytes are wrapped only if id 2 was present; otherwise BoolAndKey gets null.
                zzgx wrapped = bytes == null ? null : zzgx.zzl(bytes, 0, bytes.length);
                return new BoolAndKey(value, wrapped);
            }
            case 26: {
                int end = ParcelReader.validateObjectHeader(parcel);
                byte[] first = null;
                byte[] second = null;
                byte[] third = null;
                byte[] fourth = null;
                byte[] fifth = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Five byte arrays under ids 2–6, all kept as plain byte[] without wrapping.
                    if (field == 2) {
                        first = ParcelReader.createByteArray(header, parcel);
                    } else if (field == 3) {
                        second = ParcelReader.createByteArray(header, parcel);
                    } else if (field == 4) {
                        third = ParcelReader.createByteArray(header, parcel);
                    } else if (field == 5) {
                        fourth = ParcelReader.createByteArray(header, parcel);
                    } else if (field != 6) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        fifth = ParcelReader.createByteArray(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow ids 2 through 6 in order.
                return new FourBlobs(first, second, third, fourth, fifth);
            }
            case 27: {
                int end = ParcelReader.validateObjectHeader(parcel);
                byte[] first = null;
                byte[] second = null;
                byte[] third = null;
                String[] strings = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        first = ParcelReader.createByteArray(header, parcel);
                    } else if (field == 3) {
                        second = ParcelReader.createByteArray(header, parcel);
                    } else if (field == 4) {
                        third = ParcelReader.createByteArray(header, parcel);
                    } else if (field != 5) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        // Same manual read as in kind 3: the field's size comes from the header
                        // and the start position is saved before the inner read.
                        int size = ParcelReader.readSize(header, parcel);
                        int dataPosition = parcel.dataPosition();
                        // A zero-size field sets strings to null, clearing any value an earlier id
                        // 5 set.
                        if (size == 0) {
                            strings = null;
                        } else {
                            String[] createStringArray = parcel.createStringArray();
                            // The position jumps to start plus declared size, so a field starting
                            // at 200 with size 40 puts the next header at 240 however many bytes
                            // createStringArray used.
                            parcel.setDataPosition(dataPosition + size);
                            strings = createStringArray;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Three byte arrays from ids 2–4, then the string array from id 5.
                return new FiveBlobs(first, second, third, strings);
            }
            case 28: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // Both ints start at 0, so an absent id 2 or id 4 reads as 0.
                int first = 0;
                String text = null;
                int second = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        first = ParcelReader.readInt(header, parcel);
                    } else if (field == 3) {
                        text = ParcelReader.createString(header, parcel);
                    } else if (field != 4) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        second = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new IntStringInt(first, text, second);
            }
            // Every kind not listed above lands here, including any int outside 0–28, and builds a
            // MixedRecord; newArray's default matches.
            default: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String first = null;
                Boolean flag = null;
                String second = null;
                String third = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        first = ParcelReader.createString(header, parcel);
                    } else if (field == 3) {
                        // A boxed Boolean, so a missing id 3 gives null rather than false.
                        flag = ParcelReader.readBooleanObject(header, parcel);
                    } else if (field == 4) {
                        second = ParcelReader.createString(header, parcel);
                    } else if (field != 5) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        third = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow ids 2 through 5 in order.
                return new MixedRecord(first, flag, second, third);
            }
        }
    }

    /**
     * Returns an array of length size whose element type is the class createFromParcel builds for
     * the same kind; all slots start null, and a negative size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new FlagValue[size];
            case 1:
                return new TextValue[size];
            case 2:
                return new KeyBundle[size];
            case 3:
                return new ByteArrayList[size];
            case 4:
                return new ConsentInfo[size];
            case 5:
                return new ClientInfo[size];
            case 6:
                return new TransportList[size];
            case 7:
                return new ValueInt[size];
            case 8:
                return new ConsentInfoCreator[size];
            case 9:
                return new StringTriple[size];
            case 10:
                return new ParsedToken[size];
            case 11:
                return new StringQuad[size];
            case 12:
                return new ParsedPrefix[size];
            case 13:
                return new StringHolder[size];
            case 14:
                return new ParsedMode[size];
            case 15:
                return new StringPair[size];
            case 16:
                return new ParsedCode[size];
            case 17:
                return new BoolHolder[size];
            case 18:
                return new ParsedKind[size];
            case 19:
                return new ItemList[size];
            case 20:
                return new ShortTriple[size];
            case 21:
                return new ComposedRecord[size];
            case 22:
                return new LargeRecord[size];
            case 23:
                return new BoolHolderAlt[size];
            case 24:
                return new ByteAndKey[size];
            case 25:
                return new BoolAndKey[size];
            case 26:
                return new FourBlobs[size];
            case 27:
                return new FiveBlobs[size];
            case 28:
                return new IntStringInt[size];
            // Matches the default branch of createFromParcel, so out-of-range kinds give
            // MixedRecord arrays.
            default:
                return new MixedRecord[size];
        }
    }
}
