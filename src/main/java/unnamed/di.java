/*
 * Reads the system property kotlinx.serialization.json.pool.size once at class load and stores it
 * in a; a missing value, a non-integer or a failed read gives 2097152.
 */
package unnamed;

public abstract class di {
    public static final int a;

    static {
        Object result;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            result = property != null ? kotlin.text.StringsKt.toIntOrNull(property) : null;
        } catch (Throwable th) {
            // A thrown exception is wrapped in wy2, and the check below then treats it like an
            // absent property.
            result = new wy2(th);
        }
        Integer intOrNull = (Integer) (result instanceof wy2 ? null : result);
        a = intOrNull != null ? intOrNull.intValue() : 2097152;
    }
}
