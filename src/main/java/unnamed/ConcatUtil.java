package unnamed;

/** Three parts joined, as a string template does (see CoreUtils). */
public final class ConcatUtil {
    private ConcatUtil() {
    }

    public static String concat(String first, String second, String third) {
        return CoreUtils.o(first, second, third);
    }
}
