/*
 * Rebuilds objects from parcel data for one of thirty branches, and the constructor argument kind
 * picks the branch; newArray uses the same kind to pick an array element type, so each kind number
 * must name the same type in both methods. Most branches read a framed object.
 * ParcelReader.beginHeader gives an end position. A loop then reads one int header per field, uses
 * its low 16 bits as a field id to choose a ParcelReader call, and skips ids it does not know,
 * until the position reaches end. ParcelReader.finishHeader then closes the frame, and the
 * gathered values go to the type's constructor. Kinds 2, 6, 8 and 11 read one bare int or string
 * with no frame, kind 25 hands the parcel to MessageParcel, and no state besides kind is kept
 * between calls.
 */
package app.parcel

import parcels.ParcelReader
import android.app.PendingIntent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.ResultReceiver
import com.google.android.gms.fido.common.Transport
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams
import com.google.android.gms.fido.u2f.api.common.SignRequestParams
import com.google.android.gms.identitycredentials.GetCredentialRequest
import fido.ChannelInfo
import fido.ChannelStatus
import fido.ChannelStatusException
import fido.FidoRegisterItem
import fido.FidoSignItem
import fido.FidoStringException
import fido.FidoStringValue
import fido.TransportKey
import credential.CredentialBundle
import credential.CredentialEmptyRequest
import credential.CredentialEmptyResult
import credential.CredentialFlag
import credential.CredentialPendingRequest
import credential.CredentialPendingResult
import credential.CredentialRequest
import credential.CredentialRequestItem
import message.MessageParcel
import auth.AuthBundle
import auth.AuthCounter
import auth.AuthDefault
import auth.AuthRecord
import app.parcel.AuthStatusCode
import auth.AuthTimestamp

// One creator class for several parcelable types; kind selects which type is read.
class ParcelCreators(val kind: Int) : Parcelable.Creator<Any?> {

    /**
     * Reads exactly one object from the parcel's current position; the parcel must have been
     * written in the same layout the chosen branch expects, or later fields land in the wrong
     * variables or the read throws.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        // Any kind outside 0..28, negative values included, falls to the else branch, which reads
        // an AuthDefault rather than failing.
        return when(kind) {
            0 -> {
                // The returned end is used as the loop bound and is handed back to finishHeader
                // unchanged; the two calls bracket the loop and must keep that order.
                val end = ParcelReader.beginHeader(parcel)

                // Fields that never appear in the parcel keep these starting values, so the built
                // object sees null, or 0 and false for the primitive fields in other branches.
                var info: ConsentInfo? = null
                var uri: Uri? = null
                var bytes: ByteArray? = null

                // Each branch of the inner when must consume its whole field so dataPosition moves
                // toward end; a branch that reads nothing would leave the loop spinning on the
                // same header.
                while (parcel.dataPosition() < end) {
                    // The header int carries the field id in its low 16 bits, and the rest is
                    // passed on to the ParcelReader call, which uses it to read the field's value.
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> info = ParcelReader.readParcelable(parcel, header, ConsentInfo.CREATOR)
                        '\u0003' -> uri = ParcelReader.readParcelable(parcel, header, Uri.CREATOR)
                        '\u0004' -> bytes = ParcelReader.readByteArray(header, parcel)
                        else -> ParcelReader.skipUnknown(header, parcel)
                    }
                }

                // Called only after the loop has stopped, with the same end it started from.
                ParcelReader.finishHeader(end, parcel)

                // Field ids 2, 3 and 4 map to the constructor's first, second and third arguments
                // in order.
                ConsentResponse(info, uri, bytes)
            }
            // Same layout as kind 0, except field 2 is read with ResultInfo.CREATOR and the result
            // is a ConsentResult.
            1 -> {
                val end = ParcelReader.beginHeader(parcel)

                var info: ResultInfo? = null
                var uri: Uri? = null
                var bytes: ByteArray? = null

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> info = ParcelReader.readParcelable(parcel, header, ResultInfo.CREATOR)
                        '\u0003' -> uri = ParcelReader.readParcelable(parcel, header, Uri.CREATOR)
                        '\u0004' -> bytes = ParcelReader.readByteArray(header, parcel)
                        else -> ParcelReader.skipUnknown(header, parcel)
                    }
                }

                ParcelReader.finishHeader(end, parcel)

                ConsentResult(info, uri, bytes)
            }
            // Not framed: the value is one plain int, so whatever writes this kind must write just
            // that int with no header before it.
            2 -> {
                val code = parcel.readInt()
                // A code that StatusValue.fromInt rejects surfaces as a RuntimeException wrapping
                // the StatusException, so the parcel read fails instead of yielding null.
                try {
                    StatusValue.fromInt(code)
                } catch (e: StatusException) {
                    throw RuntimeException(e)
                }
            }
            // Field 1 is a long and fields 2 to 4 are byte arrays; the long comes first in the
            // constructor even though its id is read in any order.
            3 -> {
                val end = ParcelReader.beginHeader(parcel)

                var bytes1: ByteArray? = null
                var bytes2: ByteArray? = null
                var bytes3: ByteArray? = null
                // Stays 0L when field 1 is absent, so a zero here cannot be told apart from a
                // missing field.
                var number = 0L

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> number = ParcelReader.readLong(header, parcel)
                        '\u0002' -> bytes1 = ParcelReader.readByteArray(header, parcel)
                        '\u0003' -> bytes2 = ParcelReader.readByteArray(header, parcel)
                        '\u0004' -> bytes3 = ParcelReader.readByteArray(header, parcel)
                        else -> ParcelReader.skipUnknown(header, parcel)
                    }
                }

                ParcelReader.finishHeader(end, parcel)

                SignedData(number, bytes1, bytes2, bytes3)
            }
            // Field 1 is a typed list read with SignedData.CREATOR, which is the object kind 3
            // reads, so elements are built the same way as a standalone SignedData.
            4 -> {
                val end = ParcelReader.beginHeader(parcel)

                // Stays null, not an empty list, when field 1 is missing.
                var list: ArrayList<SignedData>? = null

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> list = ParcelReader.readTypedList(parcel, header, SignedData.CREATOR)
                        else -> ParcelReader.skipUnknown(header, parcel)
                    }
                }

                ParcelReader.finishHeader(end, parcel)

                DataList(list)
            }
            // Every field is consumed and none reaches the result; the EmptyRequest built below is
            // the same whatever the parcel held.
            5 -> {
                val end = ParcelReader.beginHeader(parcel)

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        // The value is read but not used.
                        '\u0001' -> ParcelReader.readBoolean(header, parcel)
                        else -> ParcelReader.skipUnknown(header, parcel)
                    }
                }

                ParcelReader.finishHeader(end, parcel)

                EmptyRequest()
            }
            // Like kind 2, a bare int with no frame; here a rejected code becomes an
            // IllegalArgumentException wrapping the ErrorCodeException.
            6 -> {
                val code = parcel.readInt()
                try {
                    ErrorCodeValue.fromInt(code)
                } catch (e: ErrorCodeException) {
                    throw IllegalArgumentException(e)
                }
            }
            // A bare int turned into a status by ChannelInfo.statusFromInt; a rejected code is
            // rethrown as a RuntimeException.
            7 -> {
                val end = ParcelReader.beginHeader(parcel)

                var string: String? = null

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> string = ParcelReader.readString(header, parcel)
                        else -> ParcelReader.skipUnknown(header, parcel)
                    }
                }

                ParcelReader.finishHeader(end, parcel)

                StringHolder(string)
            }
            // One framed string under field id 2; id 1 is not read and would be skipped if
            // present.
            8 -> {
                val code = parcel.readInt()
                try {
                    ChannelInfo.statusFromInt(code)
                } catch (e: ChannelStatusException) {
                    throw RuntimeException(e)
                }
            }
            // Field ids run int, string, string, but the constructor takes string, int, string, so
            // the order below differs from the id order.
            9 -> {
                val end = ParcelReader.beginHeader(parcel)

                var string: String? = null
                // Defaults to 0 when field 2 is missing.
                var int = 0
                var string1: String? = null

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> int = ParcelReader.readIntValue(header, parcel)
                        '\u0003' -> string = ParcelReader.readString(header, parcel)
                        '\u0004' -> string1 = ParcelReader.readString(header, parcel)
                        else -> ParcelReader.skipUnknown(header, parcel)
                    }
                }

                ParcelReader.finishHeader(end, parcel)

                ChannelInfo(string, int, string1)
            }
            // Field 4 is a list of Transport built with Transport.CREATOR; the constructor takes
            // the int first and the transport list last.
            10 -> {
                val end = ParcelReader.beginHeader(parcel)

                var bytes: ByteArray? = null
                var transports: ArrayList<Transport>? = null
                var int = 0
                var string: String? = null

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> int = ParcelReader.readIntValue(header, parcel)
                        '\u0002' -> bytes = ParcelReader.readByteArray(header, parcel)
                        '\u0003' -> string = ParcelReader.readString(header, parcel)
                        '\u0004' -> transports = ParcelReader.readTypedList(parcel, header, Transport.CREATOR)
                        else -> ParcelReader.skipUnknown(header, parcel)
                    }
                }

                ParcelReader.finishHeader(end, parcel)

                TransportKey(int, bytes, string, transports)
            }
            // Not framed: one plain string read with Parcel.readString and mapped through
            // FidoStringValue.fromString, whose FidoStringException is rethrown as a
            // RuntimeException.
            11 -> {
                val string = parcel.readString()
                try {
                    FidoStringValue.fromString(string)
                } catch (e: FidoStringException) {
                    throw RuntimeException(e)
                }
            }
            // Field 2 and field 4 are both strings; the constructor gets them as its second and
            // fourth arguments, with the byte array from field 3 between them.
            12 -> {
                val end = ParcelReader.beginHeader(parcel)

                var string: String? = null
                var string1: String? = null
                var int = 0
                var bytes: ByteArray? = null

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> int = ParcelReader.readIntValue(header, parcel)
                        '\u0002' -> string = ParcelReader.readString(header, parcel)
                        '\u0003' -> bytes = ParcelReader.readByteArray(header, parcel)
                        '\u0004' -> string1 = ParcelReader.readString(header, parcel)
                        else -> ParcelReader.skipUnknown(header, parcel)
                    }
                }

                ParcelReader.finishHeader(end, parcel)

                FidoRegisterItem(int, string, bytes, string1)
            }
            // Seven fields under ids 2 to 8. The two lists use the creators of kinds 12 and 14,
            // and the channel info uses ChannelInfo.CREATOR, so nested items are read with those
            // creators rather than through this class.
            13 -> {
                val end = ParcelReader.beginHeader(parcel)

                // Nullable Int and Double rather than 0 and 0.0, so an absent field 2 or 3 reaches
                // RegisterRequestParams as null.
                var integer: Int? = null
                var double: Double? = null
                var uri: Uri? = null
                var registerItems: ArrayList<FidoRegisterItem>? = null
                var signItems: ArrayList<FidoSignItem>? = null
                var channelInfo: ChannelInfo? = null
                var string: String? = null

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> integer = ParcelReader.readInteger(header, parcel)
                        '\u0003' -> double = ParcelReader.readDouble(header, parcel)
                        '\u0004' -> uri = ParcelReader.readParcelable(parcel, header, Uri.CREATOR)
                        '\u0005' -> registerItems = ParcelReader.readTypedList(parcel, header, FidoRegisterItem.CREATOR)
                        '\u0006' -> signItems = ParcelReader.readTypedList(parcel, header, FidoSignItem.CREATOR)
                        '\u0007' -> channelInfo = ParcelReader.readParcelable(parcel, header, ChannelInfo.CREATOR)
                        '\b' -> string = ParcelReader.readString(header, parcel)
                        else -> ParcelReader.skipUnknown(header, parcel)
                    }
                }

                ParcelReader.finishHeader(end, parcel)

                // Arguments follow field ids 2 to 8 in order.
                RegisterRequestParams(integer, double, uri, registerItems, signItems, channelInfo, string)
            }
            // Field 2 is a nested TransportKey, the type kind 10 reads, followed by two strings
            // under ids 3 and 4.
            14 -> {
                val end = ParcelReader.beginHeader(parcel)

                var key: TransportKey? = null
                var string: String? = null
                var string1: String? = null

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> key = ParcelReader.readParcelable(parcel, header, TransportKey.CREATOR)
                        '\u0003' -> string = ParcelReader.readString(header, parcel)
                        '\u0004' -> string1 = ParcelReader.readString(header, parcel)
                        else -> ParcelReader.skipUnknown(header, parcel)
                    }
                }

                ParcelReader.finishHeader(end, parcel)

                FidoSignItem(key, string, string1)
            }
            // Same ids and types as kind 13, except field 5 is a byte array in place of the
            // register-item list; the arguments again follow ids 2 to 8 in order.
            15 -> {
                val end = ParcelReader.beginHeader(parcel)

                var integer: Int? = null
                var double: Double? = null
                var uri: Uri? = null
                var bytes: ByteArray? = null
                var signItems: ArrayList<FidoSignItem>? = null
                var channelInfo: ChannelInfo? = null
                var string: String? = null

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> integer = ParcelReader.readInteger(header, parcel)
                        '\u0003' -> double = ParcelReader.readDouble(header, parcel)
                        '\u0004' -> uri = ParcelReader.readParcelable(parcel, header, Uri.CREATOR)
                        '\u0005' -> bytes = ParcelReader.readByteArray(header, parcel)
                        '\u0006' -> signItems = ParcelReader.readTypedList(parcel, header, FidoSignItem.CREATOR)
                        '\u0007' -> channelInfo = ParcelReader.readParcelable(parcel, header, ChannelInfo.CREATOR)
                        '\b' -> string = ParcelReader.readString(header, parcel)
                        else -> ParcelReader.skipUnknown(header, parcel)
                    }
                }

                ParcelReader.finishHeader(end, parcel)

                SignRequestParams(integer, double, uri, bytes, signItems, channelInfo, string)
            }
            // Defaults to false when field 1 is absent.
            16 -> {
                val end = ParcelReader.beginHeader(parcel)
                var boolean = false

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> boolean = ParcelReader.readBoolean(header, parcel)
                        else -> ParcelReader.skipUnknown(header, parcel)
                    }
                }

                ParcelReader.finishHeader(end, parcel)

                CredentialFlag(boolean)
            }
            // Field 1 is a string and field 2 a Bundle; kind 20 reads this same type as a nested
            // field.
            17 -> {
                val end = ParcelReader.beginHeader(parcel)

                var string: String? = null
                var bundle: Bundle? = null

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> string = ParcelReader.readString(header, parcel)
                        '\u0002' -> bundle = ParcelReader.readBundle(header, parcel)
                        else -> ParcelReader.skipUnknown(header, parcel)
                    }
                }

                ParcelReader.finishHeader(end, parcel)

                CredentialBundle(string, bundle)
            }
            // Three of the string fields default to an empty string, not null, so a parcel without
            // ids 1, 5 or 6 still gives the constructor non-null strings, while hint stays null.
            18 -> {
                val end = ParcelReader.beginHeader(parcel)

                // readString's result replaces this default when field 1 is present.
                var originString = ""
                var pinLabelString = ""
                var creatingOptionsString = ""
                var optionsBundle: Bundle? = null
                var current_info: Bundle? = null
                var hint: String? = null

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> originString = ParcelReader.readString(header, parcel)
                        '\u0002' -> optionsBundle = ParcelReader.readBundle(header, parcel)
                        '\u0003' -> current_info = ParcelReader.readBundle(header, parcel)
                        '\u0004' -> hint = ParcelReader.readString(header, parcel)
                        '\u0005' -> pinLabelString = ParcelReader.readString(header, parcel)
                        '\u0006' -> creatingOptionsString = ParcelReader.readString(header, parcel)
                        else -> ParcelReader.skipUnknown(header, parcel)
                    }
                }

                ParcelReader.finishHeader(end, parcel)

                // The argument order is 1, 2, 3, 4, 5, 6 by field id even though the declarations
                // above are grouped differently.
                CredentialRequestItem(
                    originString,
                    optionsBundle,
                    current_info,
                    hint,
                    pinLabelString,
                    creatingOptionsString
                )
            }
            // Field 1 is a list read with CredentialRequestItem.CREATOR, the type kind 18 reads,
            // so each element uses the same defaults as a standalone item.
            19 -> {
                val end = ParcelReader.beginHeader(parcel)

                var list: ArrayList<CredentialRequestItem>? = null
                var dataBundle: Bundle? = null
                var originString: String? = null
                var resultReceiver: ResultReceiver? = null

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> list = ParcelReader.readTypedList(
                            parcel,
                            header,
                            CredentialRequestItem.CREATOR
                        )
                        '\u0002' -> dataBundle = ParcelReader.readBundle(header, parcel)
                        '\u0003' -> originString = ParcelReader.readString(header, parcel)
                        '\u0004' -> resultReceiver = ParcelReader.readParcelable(
                            parcel,
                            header,
                            ResultReceiver.CREATOR
                        )
                        else -> ParcelReader.skipUnknown(header, parcel)
                    }
                }

                ParcelReader.finishHeader(end, parcel)

                // GetCredentialRequest is built directly from the four fields in id order; any
                // field not present reaches it as null.
                GetCredentialRequest(list, dataBundle, originString, resultReceiver)
            }
            // Field 1 nests a CredentialBundle, the type kind 17 reads.
            20 -> {
                val end = ParcelReader.beginHeader(parcel)
                var request: CredentialBundle? = null

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' ->
                            request = ParcelReader.readParcelable(parcel, header, CredentialBundle.CREATOR)
                        else -> ParcelReader.skipUnknown(header, parcel)
                    }
                }

                ParcelReader.finishHeader(end, parcel)

                CredentialRequest(request)
            }
            // Field 1 is a PendingIntent read with PendingIntent.CREATOR; kind 22 has the same
            // layout but yields CredentialPendingResult.
            21 -> {
                val end = ParcelReader.beginHeader(parcel)
                var intent: PendingIntent? = null

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> intent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR)
                        else -> ParcelReader.skipUnknown(header, parcel)
                    }
                }

                ParcelReader.finishHeader(end, parcel)

                CredentialPendingRequest(intent)
            }
            22 -> {
                val end = ParcelReader.beginHeader(parcel)
                var intent: PendingIntent? = null

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> intent =
                            ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR)
                        else -> ParcelReader.skipUnknown(header, parcel)
                    }
                }

                ParcelReader.finishHeader(end, parcel)

                CredentialPendingResult(intent)
            }
            // No field is known, so every header is skipped, but the frame is still walked to end
            // so the parcel is left after this object.
            23 -> {
                val end = ParcelReader.beginHeader(parcel)

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    ParcelReader.skipUnknown(header, parcel)
                }

                ParcelReader.finishHeader(end, parcel)

                CredentialEmptyRequest()
            }
            // Same as kind 23 but yields CredentialEmptyResult.
            24 -> {
                val end = ParcelReader.beginHeader(parcel)

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    ParcelReader.skipUnknown(header, parcel)
                }

                ParcelReader.finishHeader(end, parcel)

                CredentialEmptyResult()
            }
            // The parcel is passed as is, with no beginHeader here; MessageParcel's constructor
            // does all the reading.
            25 -> MessageParcel(parcel)
            // Field 1 is a long, field 2 an int and field 3 a long, but the constructor takes the
            // int first, then the two longs by id.
            26 -> {
                val end = ParcelReader.beginHeader(parcel)

                var int = 0
                var l2 = 0L
                var l3 = 0L

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> l2 = ParcelReader.readLong(header, parcel)
                        '\u0002' -> int = ParcelReader.readIntValue(header, parcel)
                        '\u0003' -> l3 = ParcelReader.readLong(header, parcel)
                        else -> ParcelReader.skipUnknown(header, parcel)
                    }
                }

                ParcelReader.finishHeader(end, parcel)

                // With only field 2 present, the result is AuthCounter(thatInt, 0L, 0L).
                AuthCounter(int, l2, l3)
            }
            // Eleven fields under ids 2 to 12: strings, a nested AuthStatusCode, three nested
            // AuthTimestamp values, three longs and a boolean.
            27 -> {
                val end = ParcelReader.beginHeader(parcel)

                var accountName: String? = null
                var displayName: String? = null
                var statusCode: AuthStatusCode? = null
                var error: String? = null
                var lastAttempt: AuthTimestamp? = null
                var lastSuccess: AuthTimestamp? = null
                var createdAt: AuthTimestamp? = null
                // The three counters and lockedOut default to 0L and false, so a record written
                // without them reads as zero counts and not locked out.
                var loginAttempts = 0L
                var loginSuccesses = 0L
                var loginFailures = 0L
                var lockedOut = false

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> accountName = ParcelReader.readString(header, parcel)
                        '\u0003' -> displayName = ParcelReader.readString(header, parcel)
                        '\u0004' -> statusCode = ParcelReader.readParcelable(parcel, header, AuthStatusCode.CREATOR)
                        '\u0005' -> loginFailures = ParcelReader.readLong(header, parcel)
                        '\u0006' -> lockedOut = ParcelReader.readBoolean(header, parcel)
                        '\u0007' -> error = ParcelReader.readString(header, parcel)
                        '\b' -> lastAttempt = ParcelReader.readParcelable(parcel, header, AuthTimestamp.CREATOR)
                        '\t' -> loginAttempts = ParcelReader.readLong(header, parcel)
                        '\n' -> lastSuccess = ParcelReader.readParcelable(parcel, header, AuthTimestamp.CREATOR)
                        '\u000b' -> loginSuccesses = ParcelReader.readLong(header, parcel)
                        '\u000c' -> createdAt = ParcelReader.readParcelable(parcel, header, AuthTimestamp.CREATOR)
                        else -> ParcelReader.skipUnknown(header, parcel)
                    }
                }

                ParcelReader.finishHeader(end, parcel)

                // Arguments follow field ids 2 to 12 in order, which mixes the timestamps and
                // counters together; keep this order in step with the ids if a field is added.
                AuthRecord(
                    accountName,
                    displayName,
                    statusCode,
                    loginFailures,
                    lockedOut,
                    error,
                    lastAttempt,
                    loginAttempts,
                    lastSuccess,
                    loginSuccesses,
                    createdAt
                )
            }
            // Field 1 is a Bundle; the else branch below reads its Bundle from field 2 instead, so
            // the two layouts differ only in that id.
            28 -> {
                val end = ParcelReader.beginHeader(parcel)

                var bundle: Bundle? = null

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> bundle = ParcelReader.readBundle(header, parcel)
                        else -> ParcelReader.skipUnknown(header, parcel)
                    }
                }

                ParcelReader.finishHeader(end, parcel)

                AuthBundle(bundle)
            }
            else -> {
                // Reached for every kind not matched above; a Bundle under id 1 is skipped here,
                // not read.
                val end = ParcelReader.beginHeader(parcel)

                var bundle: Bundle? = null

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> bundle = ParcelReader.readBundle(header, parcel)
                        else -> ParcelReader.skipUnknown(header, parcel)
                    }
                }

                ParcelReader.finishHeader(end, parcel)

                // bundle is null unless field 2 was present.
                AuthDefault(bundle)
            }
        }
    }
     /**
      * Gives an array whose element type is the kind's type, and a kind outside 0..28 gets
      * AuthDefault as in createFromParcel.
      */
     override fun newArray(size: Int): Array<Any?> {
        // The cast to Array<Any?> keeps the runtime element type, so storing an object of another
        // class in the result throws ArrayStoreException.
        return when (kind) {
            0 -> arrayOfNulls<ConsentResponse?>(size)
            1 -> arrayOfNulls<ConsentResult?>(size)
            2 -> arrayOfNulls<StatusValue?>(size)
            3 -> arrayOfNulls<SignedData?>(size)
            4 -> arrayOfNulls<DataList?>(size)
            5 -> arrayOfNulls<EmptyRequest?>(size)
            6 -> arrayOfNulls<ErrorCodeValue?>(size)
            7 -> arrayOfNulls<StringHolder?>(size)
            // Kind 8 gets a ChannelStatus array, which is the only place this file names
            // ChannelStatus as a kind's type.
            8 -> arrayOfNulls<ChannelStatus?>(size)
            9 -> arrayOfNulls<ChannelInfo?>(size)
            10 -> arrayOfNulls<TransportKey?>(size)
            11 -> arrayOfNulls<FidoStringValue?>(size)
            12 -> arrayOfNulls<FidoRegisterItem?>(size)
            13 -> arrayOfNulls<RegisterRequestParams?>(size)
            14 -> arrayOfNulls<FidoSignItem?>(size)
            15 -> arrayOfNulls<SignRequestParams?>(size)
            16 -> arrayOfNulls<CredentialFlag?>(size)
            17 -> arrayOfNulls<CredentialBundle?>(size)
            18 -> arrayOfNulls<CredentialRequestItem?>(size)
            19 -> arrayOfNulls<GetCredentialRequest?>(size)
            20 -> arrayOfNulls<CredentialRequest?>(size)
            21 -> arrayOfNulls<CredentialPendingRequest?>(size)
            22 -> arrayOfNulls<CredentialPendingResult?>(size)
            23 -> arrayOfNulls<CredentialEmptyRequest?>(size)
            24 -> arrayOfNulls<CredentialEmptyResult?>(size)
            25 -> arrayOfNulls<MessageParcel?>(size)
            26 -> arrayOfNulls<AuthCounter?>(size)
            27 -> arrayOfNulls<AuthRecord?>(size)
            28 -> arrayOfNulls<AuthBundle?>(size)
            else -> { arrayOfNulls<AuthDefault?>(size) }
        } as Array<Any?>
    }
}
