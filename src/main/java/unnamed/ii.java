/*
 * Gets the JVM's sun.misc.Unsafe instance once, while the class loads, by reading its private
 * theUnsafe field.
 */
package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/** The Unsafe instance volatile field reads go through. */
public final class ii {
    public static final Unsafe a;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            // If the lookup fails, class loading fails with ExceptionInInitializerError, and later
            // uses then get NoClassDefFoundError.
            field.setAccessible(true);
            a = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private ii() {
    }
}
