package unnamed;

/**
 * Small arithmetic and string helpers shared by generated code.
 */
public abstract class Bits2 {
    /**
     * The value cases of a stored preference, by ordinal: boolean, float, integer, long, string,
     * string set, double, bytes, and not set (8).
     */
    public static final int[] T = {0, 1, 2, 3, 4, 5, 6, 7, 8};

    /** A layout emit's key-hash update, under the names its callers use (see SharedHelpers.setKeyHash). */
    public static void setKeyHash(int hash, Composer composer, NodeSetter setter, Composer applyTo) {
        SharedHelpers.setKeyHash(hash, composer, setter, applyTo);
    }

    public static void updateKeyHash(int hash, Composer composer, NodeSetter setter, Composer applyTo) {
        SharedHelpers.setKeyHash(hash, composer, setter, applyTo);
    }

    public static void setHash(int hash, Composer composer, NodeSetter setter, Composer applyTo) {
        SharedHelpers.setKeyHash(hash, composer, setter, applyTo);
    }

    public static void setInt(int hash, Composer composer, NodeSetter setter, Composer applyTo) {
        SharedHelpers.setKeyHash(hash, composer, setter, applyTo);
    }

    public static void set(int hash, Composer composer, NodeSetter setter, Composer applyTo) {
        SharedHelpers.setKeyHash(hash, composer, setter, applyTo);
    }

    /** (hash + the value's hash) * multiplier. */
    public static int addHash(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** One step of a data-class hash for a long: (hash + hash of value) * multiplier. */
    public static int combineLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** One step of a data-class hash for an int: (hash + hash of value) * multiplier. */
    public static int c(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** A builder holding the parts in order, for a toString still to be finished. */
    public static StringBuilder begin(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** One step of a data-class hash: (hash + hash of value) * multiplier. */
    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** Joins the parts in order, as a string template does. */
    public static String concatenate(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** One step of a data-class hash for an int: (hash + value) * multiplier. */
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** A builder holding the parts in order. */
    public static StringBuilder builderOf(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** A builder holding text, number, text, number, text in order (a string template's start). */
    public static StringBuilder builderOf(String first, int second, String third, int fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** Appends the parts to builder in order. */
    public static void appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
    }

    /** A builder holding the parts in order (a string template's start). */
    public static StringBuilder startBuilder(String... parts) {
        return builderOf(parts);
    }

    /** Appends the parts to builder in order (a string template's middle). */
    public static void appendSegment(StringBuilder builder, String... parts) {
        appendAll(builder, parts);
    }

    /** The ordinal of an enum value carried as ordinal + 1 (0 stands for null). */
    public static int ordinalIndex(int value) {
        return value - 1;
    }

    /** (a - b) * t + c: with b == c, the point fraction t of the way from b to a. */
    public static float lerp(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }

    /** Adds the given stream slot to a surface combination, then one more built from format, size and use. */
    public static void fill(CandidateMatcher combination, mn3 slot, Visibility format, Resolution size, Aspect use) {
        combination.addMatcher(slot);
        combination.addMatcher(Matchers.matcherFor(format, size, use));
    }

    /** Adds a finished surface combination to list and gives a new, empty one. */
    public static CandidateMatcher appendTo(java.util.List list, CandidateMatcher combination) {
        list.add(combination);
        return new CandidateMatcher();
    }
}
