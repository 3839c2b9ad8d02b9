/*
 * encodeObject picks an encoding from the value's type. Strings and byte arrays become
 * length-delimited fields, doubles and floats fixed little-endian fields, other numbers and
 * booleans varints, and each element of a collection or map repeats the field. Any other class
 * tries a registered object encoder, then a value encoder through the shared valueContext, then
 * enum numbering, and finally the fallback encoder. Object encoders call back into this same
 * instance while encodeNested redirects output, so calls on one instance must not overlap.
 */
package app.protobuf;

import descriptor.FieldDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Writes values as protobuf wire format to the current output; nested messages get a length
 * prefix. The skipDefault flag on each method means omit the field when its value is the default:
 * zero, empty or zero length.
 */
public final class ProtobufDataEncoder implements h5.e_2 {
    public static final Charset UTF_8;
    /**
     * Descriptors tagged 1 and 2, named key and value, built once when the class loads.
     */
    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    public static final j5.a_2 PROTO_CONFIG;
    /**
     * Last resort in encodeObject, used when a value's class has no registered encoder and is not
     * an enum.
     */
    public final j5.a_2 fallbackEncoder;
    /**
     * Both encoder maps are looked up by exact runtime class, so a subclass of a registered class
     * does not match.
     */
    public final HashMap valueEncoders;
    public final HashMap objectEncoders;
    public final ProtobufValueEncoderContext valueContext;
    /**
     * Current destination; encodeNested points it at a counting stream while measuring and
     * restores it afterwards.
     */
    public OutputStream output;

    static {
        UTF_8 = Charset.forName("UTF-8");
        HashMap keyProperties = u2.c_2.a(Protobuf.class, new ProtobufAnnotation(1));
        KEY_DESCRIPTOR = new FieldDescriptor(u2.c_2.b(keyProperties), "key");
        HashMap valueProperties = u2.c_2.a(Protobuf.class, new ProtobufAnnotation(2));
        VALUE_DESCRIPTOR = new FieldDescriptor(u2.c_2.b(valueProperties), "value");
        PROTO_CONFIG = new j5.a_2(1);
    }

    public ProtobufDataEncoder(ByteArrayOutputStream output, HashMap objectEncoders, HashMap valueEncoders, j5.a_2 fallback) {
        super();
        valueContext = new ProtobufValueEncoderContext(this);
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallback;
    }

    @Override
    public final h5.e_2 a(FieldDescriptor fieldDescriptor, Object object) throws IOException {
        this.encodeObject(fieldDescriptor, object, true);
        return this;
    }

    public final void encodeDouble(FieldDescriptor fieldDescriptor, double d, boolean skipDefault) throws IOException {
        // With skipDefault set, 0.0 is skipped; -0.0 also compares equal to 0 and is skipped, while NaN is
        // written.
        if (!skipDefault || d != 0) {
            // The key is the tag shifted left three bits with wire type 1; tag 3 gives 25, which
            // fits in one byte.
            writeVarInt32(1 | (ProtobufDataEncoder.tagOf(fieldDescriptor) << 3));
            byte[] array = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(d).array();
            this.output.write(array);
        }
    }

    public final void encodeInt(FieldDescriptor field, int i, boolean skipDefault) throws IOException {
        // The key keeps wire type 0 by leaving the low three bits clear. A negative int is written
        // from its 32 bits and takes five bytes.
        if (!skipDefault || i != 0) {
            Protobuf protobuf = (Protobuf) field.properties.get(Protobuf.class);
            if (protobuf == null) {
                throw new h5.b_2("Field has no @Protobuf config");
            }
            ProtobufAnnotation annotation = (ProtobufAnnotation) protobuf;
            writeVarInt32(annotation.tag << 3);
            // Tag 2 with value 300 writes 0x10, then 0xAC 0x02.
            writeVarInt32(i);
        }
    }

    @Override
    public final h5.e_2 d(FieldDescriptor field, boolean value) throws IOException {
        this.encodeInt(field, value ? 1 : 0, true);
        return this;
    }

    @Override
    public final h5.e_2 e(FieldDescriptor field, double d) throws IOException {
        this.encodeDouble(field, d, true);
        return this;
    }

    @Override
    public final h5.e_2 f(FieldDescriptor field, long l) throws IOException {
        // Zero longs are omitted; any other value is written after the key as a varint of one to
        // ten bytes.
        if (l != 0) {
            Protobuf protobuf = (Protobuf) field.properties.get(Protobuf.class);
            if (protobuf == null) {
                throw new h5.b_2("Field has no @Protobuf config");
            }
            ProtobufAnnotation annotation = (ProtobufAnnotation) protobuf;
            writeVarInt32(annotation.tag << 3);
            writeVarInt64(l);
        }
        return this;
    }

    @Override
    public final h5.e_2 g(FieldDescriptor field, int i) throws IOException {
        this.encodeInt(field, i, true);
        return this;
    }

    /**
     * Reads the tag from the field's Protobuf property, expecting a ProtobufAnnotation, and throws
     * h5.b_2 when the field has none.
     */
    public static int tagOf(FieldDescriptor field) {
        Protobuf protobuf = (Protobuf) field.properties.get(Protobuf.class);
        if (protobuf == null) {
            throw new h5.b_2("Field has no @Protobuf config");
        }
        return ((ProtobufAnnotation) protobuf).tag;
    }

    public final void encodeObject(FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        // Null writes nothing, whatever skipDefault is.
        if (value == null) {
            return;
        } else if (value instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) value;
            if (!skipDefault || charSequence.length() != 0) {
                // Wire type 2 writes the key, the byte length of the UTF-8 form, then the bytes;
                // "é" has length 2, not the one char.
                writeVarInt32((ProtobufDataEncoder.tagOf(field) << 3) | 2);
                byte[] bytes = charSequence.toString().getBytes(ProtobufDataEncoder.UTF_8);
                writeVarInt32(bytes.length);
                this.output.write(bytes);
            }
            return;
        } else if (value instanceof Collection) {
            // Elements share the field and are written with skipDefault off, so zeros and empty
            // strings in a list are kept, while null elements are still skipped.
            for (Object next : (Collection) value) {
                encodeObject(field, next, false);
            }
            return;
        } else if (value instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                // Each entry becomes one nested message under this field, encoded by PROTO_CONFIG.
                encodeNested(PROTO_CONFIG, field, entry, false);
            }
            return;
        } else if (value instanceof Double) {
            encodeDouble(field, ((Double) value).doubleValue(), skipDefault);
            return;
        } else if (value instanceof Float) {
            float floatValue = ((Float) value).floatValue();
            if (!skipDefault || floatValue != 0) {
                // Wire type 5, followed by four little-endian bytes.
                writeVarInt32((ProtobufDataEncoder.tagOf(field) << 3) | 5);
                byte[] array = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array();
                this.output.write(array);
            }
            return;
        } else if (value instanceof Number) {
            // Integer, Long, Short and Byte arrive here widened to long, and other Number types
            // are converted by longValue(), which drops any fraction.
            long longValue = ((Number) value).longValue();
            if (!skipDefault || longValue != 0) {
                Protobuf protobuf = (Protobuf) field.properties.get(Protobuf.class);
                if (protobuf == null) {
                    throw new h5.b_2("Field has no @Protobuf config");
                }
                ProtobufAnnotation annotation = (ProtobufAnnotation) protobuf;
                writeVarInt32(annotation.tag << 3);
                writeVarInt64(longValue);
            }
            return;
        } else if (value instanceof Boolean) {
            encodeInt(field, ((Boolean) value).booleanValue() ? 1 : 0, skipDefault);
            return;
        } else if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            if (!skipDefault || bytes.length != 0) {
                writeVarInt32((ProtobufDataEncoder.tagOf(field) << 3) | 2);
                writeVarInt32(bytes.length);
                this.output.write(bytes);
            }
            return;
        } else {
            // Order matters: a class with an object encoder never reaches its value encoder, the
            // enum handling or the fallback.
            h5.d_2 encoder = (h5.d_2) this.objectEncoders.get(value.getClass());
            if (encoder != null) {
                encodeNested(encoder, field, value, skipDefault);
                return;
            } else {
                h5.a_2 valueEncoder = (h5.f_2) this.valueEncoders.get(value.getClass());
                if (valueEncoder != null) {
                    // Resets the shared context, so its one-value check starts fresh and its
                    // writes go to this field.
                    valueContext.hasValue = false;
                    valueContext.field = field;
                    valueContext.skipDefaults = skipDefault;
                    valueEncoder.a(value, valueContext);
                    return;
                } else if (value instanceof ProtoEnum) {
                    // Enums always pass skipDefault true, so number or ordinal 0 is omitted even
                    // inside a collection.
                    encodeInt(field, ((ProtoEnum) value).getNumber(), true);
                    return;
                } else if (value instanceof Enum) {
                    encodeInt(field, ((Enum) value).ordinal(), true);
                    return;
                } else {
                    encodeNested(this.fallbackEncoder, field, value, skipDefault);
                    return;
                }
            }
        }
    }

    // Encodes once into a counting stream to learn the length prefix, then encodes for real.
    public final void encodeNested(h5.d_2 encoder, FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        LengthCountingOutputStream lengthStream = new LengthCountingOutputStream();
        lengthStream.length = 0L;
        long length;
        try {
            OutputStream realOutput = this.output;
            this.output = lengthStream;
            try {
                // The encoder writes through this instance, whose methods all target this.output,
                // so the bytes are counted rather than emitted.
                encoder.a(value, this);
            } finally {
                // Restoring in finally keeps later writes on the real stream even when the encoder
                // throws.
                this.output = realOutput;
            }
            length = lengthStream.length;
        } catch (Throwable t) {
            try {
                lengthStream.close();
            } catch (Throwable throwable) {
                t.addSuppressed(throwable);
            }
            throw t;
        }
        lengthStream.close();
        // An empty message is dropped only when skipDefault is set; map entries pass false, so
        // they always appear.
        if (skipDefault && length == 0) {
            return;
        }
        writeVarInt32((ProtobufDataEncoder.tagOf(field) << 3) | 2);
        writeVarInt64(length);
        // On this second pass the encoder must produce the same bytes as the counted run, or the
        // length prefix will not match.
        encoder.a(value, this);
    }

    public final void writeVarInt32(int i) throws IOException {
        // Emits seven bits per byte, low group first, with the high bit set on every byte but the
        // last. The -128 mask tests all bits above the low seven, so 150 becomes 0x96 0x01.
        while ((i & -128) != 0) {
            this.output.write((i & 127) | 128);
            i >>>= 7;
        }
        this.output.write(i & 127);
    }

    public final void writeVarInt64(long j) throws IOException {
        // Uses the same scheme on 64 bits; the unsigned shift ends the loop, and a negative value
        // takes ten bytes.
        while ((-128L & j) != 0) {
            this.output.write(((int) j & 127) | 128);
            j >>>= 7;
        }
        this.output.write(((int) j) & 127);
    }
}
