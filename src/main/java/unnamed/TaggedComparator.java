package unnamed;

import java.util.Comparator;

/** Comparators chosen by kind; kind 3 orders glows by alpha, faintest first, so brighter ones draw on top. */
public final class TaggedComparator implements Comparator<Object> {
    public final byte kind;

    public TaggedComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 3) {
            return Float.compare(((Particle) first).alpha, ((Particle) second).alpha);
        }
        throw new IllegalArgumentException("TaggedComparator kind " + kind);
    }
}
