package unnamed;

import java.util.AbstractCollection;
import java.util.Comparator;

/**
 * A collection kept in the order of a comparator (Guava's SortedIterable) under its minified name;
 * Z is that comparator (ScanResultsUiKt.hasSameComparator reads it).
 */
public abstract class gd4 extends AbstractCollection {
    public final Comparator Z;

    protected gd4(Comparator comparator) {
        this.Z = comparator;
    }
}
