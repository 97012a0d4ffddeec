package unnamed;

/** Kotlin's StringBuilder.append(vararg String) as the decompiled code calls it. */
public final class StringAppends {
    private StringAppends() {
    }

    public static StringBuilder appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
