package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The printings a group find's price card prices (PriceViewsKt). */
public final class PriceSelectors {
    private PriceSelectors() {
    }

    /** The printings a group find stands for: its candidates'. */
    public static List<Printing> groupEntries(ItemViewModel item) {
        List<Printing> printings = new ArrayList<>();
        for (Object candidate : item.candidates) {
            printings.add(((FindCandidate) candidate).printing);
        }
        return printings;
    }
}
