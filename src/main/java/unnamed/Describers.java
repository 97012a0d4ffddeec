/*
 * Turns any value into message text, showing an array's elements instead of the type-and-hash form
 * that Object.toString gives arrays.
 */
package unnamed;

import java.util.Arrays;

/** Text for a value in a message: arrays show their elements, anything else its string form. */
public final class Describers {
    private Describers() {
    }

    public static String describe(Object value) {
        // Object arrays go through deepToString, so nested arrays print their contents too; for
        // example, new Object[]{new int[]{1, 2}} gives [[1, 2]].
        if (value instanceof Object[]) {
            return Arrays.deepToString((Object[]) value);
        }
        if (value instanceof int[]) {
            return Arrays.toString((int[]) value);
        }
        if (value instanceof long[]) {
            return Arrays.toString((long[]) value);
        }
        if (value instanceof byte[]) {
            return Arrays.toString((byte[]) value);
        }
        if (value instanceof float[]) {
            return Arrays.toString((float[]) value);
        }
        if (value instanceof double[]) {
            return Arrays.toString((double[]) value);
        }
        if (value instanceof boolean[]) {
            return Arrays.toString((boolean[]) value);
        }
        if (value instanceof char[]) {
            return Arrays.toString((char[]) value);
        }
        if (value instanceof short[]) {
            return Arrays.toString((short[]) value);
        }
        // Anything else, null included, goes through String.valueOf, so null gives "null" instead
        // of throwing.
        return String.valueOf(value);
    }
}
