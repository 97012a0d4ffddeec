/*
 * Each change copies the whole backing set, so an add or remove costs time proportional to the
 * size. LinkedHashSet keeps insertion order, and because the constructor is private, every set
 * grows from EMPTY.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** An immutable set: add and remove answer a new set, or this one when nothing changes. */
public final class PersistentSet {
    public static final PersistentSet EMPTY = new PersistentSet(Collections.emptySet());

    private final Set<Object> items;

    private PersistentSet(Set<Object> items) {
        this.items = items;
    }

    public PersistentSet add(Object element) {
        // Returning this unchanged lets a caller test result == original to learn whether the
        // element was already present.
        if (items.contains(element)) {
            return this;
        }
        LinkedHashSet<Object> next = new LinkedHashSet<>(items);
        next.add(element);
        return new PersistentSet(next);
    }

    public PersistentSet remove(Object element) {
        // Removing an absent element, or any element from EMPTY, allocates nothing.
        if (!items.contains(element)) {
            return this;
        }
        LinkedHashSet<Object> next = new LinkedHashSet<>(items);
        next.remove(element);
        return new PersistentSet(next);
    }
}
