package unnamed;

/** String concatenation as the decompiled code calls it (Intrinsics.stringPlus). */
public final class yx1 {
    private yx1() {
    }

    public static String m(String first, String second) {
        return first + second;
    }

    public static String o(String first, String second, String third) {
        return first + second + third;
    }

    public static String k(String first, int second, String third) {
        return first + second + third;
    }

    public static String j(int first, String second) {
        return first + second;
    }

    /** The builder's text followed by two more parts. */
    public static String s(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
