package unnamed;

/**
 * String builders as string templates compile to.
 */
public abstract class StringUtil {
    /** A builder holding the parts in order. */
    public static StringBuilder builderOf(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
