package unnamed;

/** String joining helpers. */
public final class CoreUtils {
    private CoreUtils() {
    }

    /** prefix followed by the value. */
    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    /** Joins the parts' string forms in order (a null part reads "null"). */
    /** One step of a data-class hash: (hash + hash of value) * multiplier. */
    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** One data-class hash step for a float: (hash + hash of value) * multiplier. */
    public static int hashFloat(int hash, float value, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** One data-class hash step for a boolean: (hash + hash of flag) * multiplier. */
    public static int hashCombine(int hash, int multiplier, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * multiplier;
    }

    /** first + number + last ("The 3 open cards ..."). */
    public static String concatInt(String first, int number, String last) {
        return first + number + last;
    }

    /** first + a + middle + b ("card 2 of 5"). */
    public static String concatInts(String first, String middle, int a, int b) {
        return first + a + middle + b;
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** Three parts joined, as a string template does. */
    public static String o(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /** text between before and after (the same as wrap). */
    public static String surround(String before, String text, String after) {
        return before + text + after;
    }

    /** text between before and after. */
    public static String wrap(String before, String text, String after) {
        return before + text + after;
    }

    /** Finishes builder with the last two parts and gives the text. */
    public static String closeBracket(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String concatFour(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /** Two parts joined, as a string template does. */
    public static String concat2(String first, String second) {
        return first + second;
    }

    /** Three parts joined, as a string template does. */
    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /** Five parts joined, as a string template does. */
    public static String concat5(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    public static String joinTwo(String first, String second) {
        return first + second;
    }

    public static String joinThree(String first, String second, String third) {
        return first + second + third;
    }

    public static String joinFour(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /** Joins the parts in order, as a string template does. */
    public static String normalize(String... parts) {
        return concat((Object[]) parts);
    }

    /** Joins the parts in order, as a string template does. */
    public static String join(String... parts) {
        return concat((Object[]) parts);
    }

    /** Joins the parts in order, as a string template does. */
    public static String concatenate(String... parts) {
        return concat((Object[]) parts);
    }

    /** Closes a resource (Kotlin's AutoCloseable.close as an extension); what close throws passes. */
    public static void close(AutoCloseable resource) throws Exception {
        if (resource != null) {
            resource.close();
        }
    }

    /** Appends value then suffix to builder and gives the text. */
    public static String finish(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** One step of a data-class hash: (hash + hash of value) * multiplier. */
    public static int combineString(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** One step of a data-class hash: (hash + hash of value) * multiplier. */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** mixDouble under its short name. */
    public static int a(int hash, double value, int multiplier) {
        return mixDouble(hash, value, multiplier);
    }

    /** One step of a data-class hash: (hash + hash of value) * multiplier. */
    public static int mixDouble(int hash, double value, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    /** One step of a data-class hash: (hash + hash of value, 0 for null) * multiplier. */
    public static int hashField(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** One step of a data-class hash for a boolean: (hash + Boolean.hashCode(flag)) * multiplier. */
    public static int hashFlag(int hash, int multiplier, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * multiplier;
    }
}
