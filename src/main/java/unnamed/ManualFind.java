package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A find the user adds by card name from the catalogue search (no photograph). With one printing
 * of that name in the local catalogue the find is settled as chosen by the user; with several it
 * names the newest one and waits in review, its candidates the name's printings (no scores: nothing
 * was scanned), for the printing to be picked. It goes to the top of the session's finds and is
 * saved off the main thread (the tag-5 upsert).
 */
public final class ManualFind {
    private ManualFind() {
    }

    /** The new find, or null when the local catalogue has no card of that name. */
    public static ItemViewModel add(ScanController controller, String name) {
        List<CardPrinting> printings = LocalPrintings.named(controller, name);
        if (printings.isEmpty()) {
            return null;
        }
        Printing printing = printings.get(0).printing;
        for (CardPrinting candidate : printings) {
            if (candidate.printing.released != null && printing.released != null && candidate.printing.released.compareTo(printing.released) > 0) {
                printing = candidate.printing;
            }
        }
        boolean settled = printings.size() == 1;
        List<FindCandidate> candidates = new ArrayList<>();
        if (!settled) {
            for (CardPrinting candidate : printings) {
                candidates.add(new FindCandidate(candidate.printing, 0.0, 0.0, 0.0, null));
            }
        }
        // Find times are kept strictly increasing, as the scanner keeps them.
        long at = controller.lastScanAt = Math.max(System.currentTimeMillis(), controller.lastScanAt + 1L);
        ItemViewModel find = new ItemViewModel(UUID.randomUUID().toString(), at, at, settled ? SerialCard.RESOLVED : SerialCard.AMBIGUOUS, printing,
                candidates, false, settled, false, null, settled ? SerialScan.USER : null, null, "", null);
        List<Object> finds = new ArrayList<>();
        finds.add(find);
        finds.addAll((List<?>) controller.finds.getValue());
        controller.finds.setValue(finds);
        controller.persistWith(null, new ActionThunk(controller, find, (byte) 5));
        controller.logger.log("verdict", "added by name: " + printing.name + " [" + printing.setCode + " " + printing.collectorNumber + "]", false);
        return find;
    }
}
