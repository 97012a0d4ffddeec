package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Sorts a mutable list in place (stable). */
public final class ListSorter {
    private ListSorter() {
    }

    public static void sortWith(List list, Comparator comparator) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
