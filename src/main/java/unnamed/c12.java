package unnamed;

import java.util.ArrayList;

/**
 * A list being built (Kotlin's buildList builder): filled with add, then handed out by b90.c.
 */
public class c12 extends ArrayList<Object> {
    /** The empty built list. */
    public static final c12 W = new c12(0);

    static {
        W.V = true;
    }

    /** Set once the list is built; it is then only read. */
    public boolean V;

    public c12() {
    }

    public c12(int capacity) {
        super(capacity);
    }

    /** Throws when the list was already built. */
    public final void h() {
        if (V) {
            throw new UnsupportedOperationException("The list is already built.");
        }
    }
}
