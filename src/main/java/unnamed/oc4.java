package unnamed;

import java.util.Comparator;

/** The natural-order comparator (Guava's Ordering.natural()) under its minified holder. */
public final class oc4 {
    /** Compares Comparable values by their own order; a sorted set without a comparator uses it. */
    public static final Comparator U = Comparator.naturalOrder();

    private oc4() {
    }
}
