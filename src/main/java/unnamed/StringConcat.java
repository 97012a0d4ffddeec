/*
 * Joins two to five values into one String with the + operator.
 */
package unnamed;

/** String concatenation of a few parts. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String pair(String a, String b) {
        return a + b;
    }

    public static String around(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String ofThree(Object a, Object b, Object c) {
        // String.valueOf on the first operand makes the whole chain string concatenation; a null
        // part prints as "null", e.g. (null, 1, "x") gives "null1x".
        return String.valueOf(a) + b + c;
    }

    public static String ofFour(Object a, Object b, Object c, Object d) {
        return String.valueOf(a) + b + c + d;
    }

    public static String ofFive(Object a, Object b, Object c, Object d, Object e) {
        return String.valueOf(a) + b + c + d + e;
    }
}
