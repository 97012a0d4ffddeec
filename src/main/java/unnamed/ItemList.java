/*
 * A mutable holder of an ArrayList and a count; the one-argument constructor leaves count at 0.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList {
    public int count;
    public final ArrayList items;

    public ItemList(int count, ArrayList items) {
        this.count = count;
        this.items = items;
    }

    public ItemList(ArrayList items) {
        this.items = items;
    }

}
