package unnamed;

/** A signing certificate held as its bytes (from Signature.toByteArray()). */
public final class ByteSignatureData extends SignatureData {
    private final byte[] encoded;

    public ByteSignatureData(byte[] encoded) {
        this.encoded = encoded;
    }

    @Override
    public byte[] bytes() {
        return encoded;
    }
}
