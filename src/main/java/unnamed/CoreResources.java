package unnamed;

import java.io.InputStream;

public abstract class CoreResources {

    public static final LazyValue primaryCurve = new LazyValue(new LazyValueFactory((byte) 24));

    public static final LazyValue secondaryCurve = new LazyValue(new LazyValueFactory((byte) 25));

    public static final double[] scaleFactors = {1.00, 0.94, 0.88, 1.06};
    public static final double[] smallOffsets = {0.00, -1.4, 1.4};
    public static final double[] largeOffsets = {0.00, -1.8, 1.8};

    /** Reads a named resource file and returns its full contents as a byte array. */
    public static byte[] readResourceBytes(String name) {
        try {
            // The path is absolute on the classpath, and the name is appended unchanged, so it
            // should not start with a slash.
            String path = "/dev/jalrovex/core/".concat(name);
            InputStream is = CoreResources.class.getResourceAsStream(path);

            // getResourceAsStream returns null for a missing resource, and that case is reported
            // with the resource name.
            if (is == null) {
                throw new IllegalStateException("missing resource " + name);
            }
            byte[] data;
            try {
                data = StreamReader.readAll(is);
            } catch (Throwable e) {
                // Close the stream, keeping the original failure as the primary exception
                try {
                    is.close();
                } catch (Throwable closeError) {
                    e.addSuppressed(closeError);
                }
                throw e;
            }
            // The stream is closed on success too, and a failure while closing also reaches
            // sneakyThrow.
            is.close();
            return data;
        } catch (Throwable t) {
            // Checked exceptions such as IOException reach callers unwrapped, even though they are
            // undeclared.
            throw sneakyThrow(t);
        }
    }

    /** Rethrows any throwable, including checked ones, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
