package unnamed;

/** The one shared empty byte array. */
public final class EmptyBytes {
    public static final byte[] bytes = new byte[0];

    private EmptyBytes() {
    }
}
