package unnamed;

import java.util.ArrayList;

/**
 * A list being built (Kotlin's buildList builder): filled with add, then handed out by b90.c.
 */
public class c12 extends ArrayList<Object> {
}
