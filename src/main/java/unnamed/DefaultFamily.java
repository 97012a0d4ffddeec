package unnamed;

/** The platform's default family (FontFamily.Default). */
public final class DefaultFamily extends FontSource {
    public static final DefaultFamily INSTANCE = new DefaultFamily();

    private DefaultFamily() {
    }
}
