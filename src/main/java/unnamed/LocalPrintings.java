package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** The local half of the search screens: the printings of the installed catalogue, there even offline. */
public final class LocalPrintings {
    private LocalPrintings() {
    }

    /** The loaded catalogue, or null while the boot has not loaded it. */
    public static Catalogue catalogue(ScanController controller) {
        if (controller == null || controller.pipeline == null) {
            return null;
        }
        HashIndex index = controller.pipeline.index;
        return index != null && index.printings instanceof Catalogue ? (Catalogue) index.printings : null;
    }

    /** Every printing of the local catalogue named exactly name, as list rows. */
    public static List<CardPrinting> named(ScanController controller, String name) {
        Catalogue catalogue = catalogue(controller);
        if (catalogue == null) {
            return Collections.emptyList();
        }
        List<CardPrinting> rows = new ArrayList<>();
        for (Object printing : catalogue.findByName(name.trim())) {
            rows.add(CardPrinting.local((Printing) printing));
        }
        return rows;
    }

    /**
     * The printings whose name holds every word of text (case ignored), in catalogue order; a text
     * without words matches nothing.
     */
    public static List<CardPrinting> matching(ScanController controller, String text) {
        Catalogue catalogue = catalogue(controller);
        String[] words = text.toLowerCase(Locale.ROOT).trim().split("\\s+");
        if (catalogue == null || words.length == 0 || words[0].isEmpty()) {
            return Collections.emptyList();
        }
        List<CardPrinting> rows = new ArrayList<>();
        for (int row = 0; row < catalogue.printings(); row++) {
            Printing printing = catalogue.get(row);
            String name = printing.name.toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : words) {
                all &= name.contains(word);
            }
            if (all) {
                rows.add(CardPrinting.local(printing));
            }
        }
        return rows;
    }
}
