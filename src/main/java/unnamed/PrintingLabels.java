package unnamed;

import java.util.ArrayList;

/**
 * What sets a printing apart from its siblings, as one line: its frame, "full art", "foil
 * available", the illustration and artist where known; "regular" when nothing is noted.
 */
public final class PrintingLabels {
    private PrintingLabels() {
    }

    public static String describe(Printing printing) {
        ArrayList<String> parts = new ArrayList<>();
        if (printing.frame != null && !printing.frame.isEmpty()) {
            parts.add(printing.frame + " frame");
        }
        if (printing.fullArt) {
            parts.add("full art");
        }
        if (printing.foil) {
            parts.add("foil available");
        }
        if (printing.artist != null && !printing.artist.isEmpty()) {
            parts.add("art by " + printing.artist);
        }
        return parts.isEmpty() ? "regular" : String.join(" · ", parts);
    }
}
