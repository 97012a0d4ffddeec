package unnamed;

import java.util.Comparator;

/**
 * Orders chosen by kind. 19: set-symbol scores (ValuePair of set code and score), strongest
 * first.
 */
public final class SortComparator implements Comparator<Object> {
    public final byte kind;

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        if (kind != 19) {
            throw new IllegalStateException("SortComparator kind " + kind);
        }
        return ((Comparable<Object>) ((ValuePair) b).second).compareTo(((ValuePair) a).second);
    }
}
