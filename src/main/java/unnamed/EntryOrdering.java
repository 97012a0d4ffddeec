package unnamed;

import java.util.Comparator;

/**
 * First sort keys of the collection statistics, by kind: 13 sets by count, 14 priced finds by
 * price, 15 duplicated printings by copies; each largest first.
 */
public final class EntryOrdering implements Comparator {
    public final byte kind;

    public EntryOrdering(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 13:
                return Integer.compare(((SetStats) second).count, ((SetStats) first).count);
            case 14:
                return Integer.compare(((PricedEntry) second).cents, ((PricedEntry) first).cents);
            case 15:
                return Integer.compare(((DuplicateGroup) second).count, ((DuplicateGroup) first).count);
            default:
                throw new IllegalStateException("no ordering of kind " + kind);
        }
    }
}
