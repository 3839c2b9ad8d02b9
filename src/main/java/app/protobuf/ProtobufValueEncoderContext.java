/*
 * Lets a value encoder write exactly one string or boolean for the field that ProtobufDataEncoder
 * sets before calling it. The encoder resets hasValue, field and skipDefaults each time. A second
 * write within the same call throws h5.b_2.
 */
package app.protobuf;

import descriptor.FieldDescriptor;

import java.io.IOException;

public final class ProtobufValueEncoderContext implements h5.g_2 {
    public final ProtobufDataEncoder encoder;
    public FieldDescriptor field;
    public boolean hasValue;
    public boolean skipDefaults;

    public ProtobufValueEncoderContext(ProtobufDataEncoder protobufDataEncoder) {
        super();
        hasValue = false;
        skipDefaults = false;
        encoder = protobufDataEncoder;
    }

    @Override
    public final h5.g_2 b(String str) throws IOException {
        if (hasValue) {
            throw new h5.b_2("Cannot encode a second value in the ValueEncoderContext");
        } else {
            hasValue = true;
            encoder.encodeObject(field, str, skipDefaults);
            return this;
        }
    }

    @Override
    public final h5.g_2 c(boolean b) throws IOException {
        if (hasValue) {
            throw new h5.b_2("Cannot encode a second value in the ValueEncoderContext");
        } else {
            hasValue = true;
            // Booleans go through encodeInt as 1 or 0, so false is omitted when skipDefaults is
            // on.
            encoder.encodeInt(field, b ? 1 : 0, skipDefaults);
            return this;
        }
    }
}
