package unnamed;

import java.util.Locale;

/**
 * A printing described in words: its set code and collector number ("JV1 #1", what tells printings
 * apart when one is resolved by its number), then its look: "full art", "standard frame" (2003 and
 * 2015), "retro frame" (1993 and 1997), "future frame", joined by " · ".
 */
public final class PrintingDescriptions {
    private PrintingDescriptions() {
    }

    public static String look(Printing printing) {
        if (printing.fullArt) {
            return "full art";
        }
        String frame = printing.frame == null ? "" : printing.frame;
        switch (frame) {
            case "2003":
            case "2015":
                return "standard frame";
            case "1993":
            case "1997":
                return "retro frame";
            case "":
                return "standard frame";
            default:
                return frame.toLowerCase(Locale.ROOT) + " frame";
        }
    }

    public static String describe(Printing printing) {
        return printing.setCode.toUpperCase(Locale.ROOT) + " #" + printing.collectorNumber + " \u00b7 " + look(printing);
    }
}
