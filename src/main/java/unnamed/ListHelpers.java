package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Kotlin's Iterable.toList as the decompiled code calls it: a snapshot copy. */
public final class ListHelpers {
    private ListHelpers() {
    }

    public static List toList(Collection items) {
        return new ArrayList(items);
    }
}
