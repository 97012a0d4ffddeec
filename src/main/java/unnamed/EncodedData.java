package unnamed;

/** An event's payload: its encoding and the encoded bytes. */
public final class EncodedData {
    public final Encoding encoding;
    public final byte[] bytes;

    public EncodedData(Encoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
