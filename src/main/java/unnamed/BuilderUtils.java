package unnamed;

/** StringBuilder helpers for generated toString methods. */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    /** Appends value then suffix and returns the whole text. */
    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
