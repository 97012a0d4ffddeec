package unnamed;

import java.util.Locale;

/**
 * A printing described in words, its look first: "full art", "standard frame" (2003 and 2015),
 * "retro frame" (1993 and 1997), "future frame", then the set and the collector number, joined by
 * " · ".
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
        return look(printing) + " \u00b7 " + printing.setName + " \u00b7 #" + printing.collectorNumber;
    }
}
