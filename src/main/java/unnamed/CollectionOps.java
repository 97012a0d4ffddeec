package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Collection operations of the candidate ranking. */
public final class CollectionOps {
    private CollectionOps() {
    }

    /** The elements paired with their positions, as IndexedItem, read lazily. */
    public static Iterable withIndex(Iterable items) {
        return () -> new Iterator() {
            private final Iterator source = items.iterator();
            private int index;

            @Override
            public boolean hasNext() {
                return source.hasNext();
            }

            @Override
            public Object next() {
                return new IndexedItem(index++, source.next());
            }
        };
    }

    /** A new list of the elements in comparator order (stable). */
    public static List sortedWith(Iterable items, Comparator comparator) {
        ArrayList out = new ArrayList();
        for (Object item : items) {
            out.add(item);
        }
        if (out.size() > 1) {
            Collections.sort(out, comparator);
        }
        return out;
    }

    /** The list itself (an array gives a fixed-size list view of it). */
    public static List asList(Object items) {
        if (items instanceof Object[]) {
            return Arrays.asList((Object[]) items);
        }
        return (List) items;
    }

    /**
     * The items as text; defaults holds one bit per argument left at its default: 1 separator
     * (", "), 2 prefix (""), 4 postfix (""), 32 transform (toString).
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      Function1 transform, int defaults) {
        if ((defaults & 1) != 0 || separator == null) {
            separator = ", ";
        }
        if ((defaults & 2) != 0 || prefix == null) {
            prefix = "";
        }
        if ((defaults & 4) != 0 || postfix == null) {
            postfix = "";
        }
        StringBuilder out = new StringBuilder(prefix);
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                out.append(separator);
            }
            first = false;
            out.append(transform != null && (defaults & 32) == 0 ? String.valueOf(transform.invoke(item)) : String.valueOf(item));
        }
        return out.append(postfix).toString();
    }
}
