/*
 * WrappedList that adds only the RandomAccess marker, passing multimap, key, list and ancestor to
 * its parent.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessSubList extends WrappedList implements RandomAccess {
    public RandomAccessSubList(MultimapBase multimap, Object key, List list, WrappedList ancestor) {
        super(multimap, key, list, ancestor);
    }
}
