package unnamed;

/** Default option values. */
public final class DefaultValues {
    /** The private camera format (ImageFormat.PRIVATE, 34) a stream uses when no other is asked for. */
    public static final Integer DEFAULT_FORMAT = 34;

    private DefaultValues() {
    }
}
