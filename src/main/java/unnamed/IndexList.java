package unnamed;

import java.util.ArrayList;

/**
 * A growable list of int indices, with room for capacity of them at first.
 */
public final class IndexList extends ArrayList<Object> {
    public IndexList(int capacity) {
        super(Math.max(capacity, 0));
    }
}
