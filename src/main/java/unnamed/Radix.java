/*
 * Checks a number base against Character's bounds and returns it unchanged, so the call can wrap
 * an argument in place.
 */
package unnamed;

/** Kotlin's checkRadix: a radix outside 2..36 is refused. */
public final class Radix {
    private Radix() {
    }

    public static int check(int radix) {
        // Both ends are inclusive: 2 and 36 pass, while 1 and 37 throw.
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }
}
