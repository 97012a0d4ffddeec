package unnamed;

import java.util.List;

/** Sorts a mutable list in place by natural order (Kotlin's MutableList.sort); see ListSorter. */
public final class Sorter {
    private Sorter() {
    }

    public static void sort(List list) {
        ListSorter.sortWith(list, null);
    }
}
