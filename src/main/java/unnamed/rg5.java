/*
 * Makes a new tj3 state flow holding the given initial value.
 */
package unnamed;

/** State flow factory. */
public final class rg5 {
    private rg5() {
    }

    public static tj3 a(Object initial) {
        return new tj3(initial);
    }
}
