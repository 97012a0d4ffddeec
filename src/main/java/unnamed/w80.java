/*
 * Orders objects by the value that selector yields for each one, from largest to smallest. Only
 * kind 7 is handled; any other kind throws on the first comparison.
 */
package unnamed;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;

/** Comparators by kind: 7 is compareByDescending(selector): the greatest value first, nulls last. */
public final class w80 implements Comparator<Object> {
    private final Function1 selector;
    private final byte kind;

    public w80(Function1 selector, byte kind) {
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        if (kind != 7) {
            throw new IllegalStateException("comparator of kind " + kind);
        }
        Comparable va = (Comparable) selector.invoke(a);
        Comparable vb = (Comparable) selector.invoke(b);
        // Identical references compare equal, and that includes both being null. A null value
        // sorts after every non-null one, so values 3, null and 5 sort as 5, 3, null.
        if (va == vb) {
            return 0;
        }
        if (va == null) {
            return 1;
        }
        if (vb == null) {
            return -1;
        }
        return vb.compareTo(va);
    }
}
