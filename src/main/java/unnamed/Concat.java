package unnamed;

/** String concatenation helpers as the export screen calls them. */
public final class Concat {
    private Concat() {
    }

    public static String join3(String first, String second, String third) {
        return first + second + third;
    }
}
