package unnamed;

import java.util.Comparator;
import java.util.List;

/**
 * The collection statistics' orderings, by kind. Kind 0 holds the rarity order (a list of lower-case
 * rarities) and puts rarities by their place in it, unknown ones last. The other kinds hold a
 * comparator and break its ties: 1 rarities by name, 2 sets by code, 3 duplicated printings by
 * name, then set and number, 4 sets by worth, largest first.
 */
public final class StatsOrdering implements Comparator {
    public final Object order;

    public final byte kind;

    public StatsOrdering(Object order, byte kind) {
        this.order = order;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 0) {
            return Integer.compare(rank(((RarityStats) first).rarity), rank(((RarityStats) second).rarity));
        }
        int result = ((Comparator) order).compare(first, second);
        if (result != 0) {
            return result;
        }
        switch (kind) {
            case 1:
                return ((RarityStats) first).rarity.compareTo(((RarityStats) second).rarity);
            case 2:
                return ((SetStats) first).code.compareTo(((SetStats) second).code);
            case 3: {
                Printing a = ((DuplicateGroup) first).printing;
                Printing b = ((DuplicateGroup) second).printing;
                result = a.name.compareTo(b.name);
                if (result == 0) {
                    result = a.setCode.compareTo(b.setCode);
                }
                return result != 0 ? result : a.collectorNumber.compareTo(b.collectorNumber);
            }
            case 4:
                return Integer.compare(((SetStats) second).total, ((SetStats) first).total);
            default:
                throw new IllegalStateException("no ordering of kind " + kind);
        }
    }

    private int rank(String rarity) {
        List rarities = (List) order;
        int index = rarities.indexOf(rarity);
        return index >= 0 ? index : rarities.size();
    }
}
