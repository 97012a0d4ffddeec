package unnamed;

import java.util.ArrayList;

/** The printings a review card may be resolved as: the installed catalogue's printings of its name. */
public final class CardLists {
    private CardLists() {
    }

    public static ArrayList listFor(ItemViewModel card, ScanController controller) {
        ArrayList printings = new ArrayList<>();
        for (CardPrinting row : LocalPrintings.named(controller, card.printing.name)) {
            printings.add(row.printing);
        }
        return printings;
    }
}
