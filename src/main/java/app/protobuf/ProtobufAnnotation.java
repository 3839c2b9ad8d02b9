/*
 * Implements the Protobuf annotation at runtime, carrying only a field tag and treating its int
 * encoding as DEFAULT in equality, hashing and text. ProtobufDataEncoder casts field properties to
 * this class to read the tag.
 */
package app.protobuf;

public final class ProtobufAnnotation implements Protobuf {
    public final int tag;

    public ProtobufAnnotation(int tag) {
        this.tag = tag;
    }

    public final Class annotationType() {
        return Protobuf.class;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Protobuf)) {
            return false;
        }
        Protobuf annotation = (Protobuf) obj;
        if (this.tag == annotation.tag()) {
            // This side always reports the default int encoding; the other side's is compared.
            if (IntEncoding.DEFAULT.equals(annotation.intEncoding())) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        // Mixes the tag and the encoding hash with fixed constants, so two instances with equal
        // tags hash alike, as equals requires.
        return (0xde0d66 ^ this.tag) + (intEncoding.hashCode() ^ 0x79ad669e);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("@com.google.firebase.encoders.proto.Protobuf(tag=");
        sb.append(this.tag);
        sb.append("intEncoding=");
        sb.append(IntEncoding.DEFAULT);
        sb.append(")");
        return sb.toString();
    }
}
