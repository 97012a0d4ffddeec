package unnamed;

import java.time.format.DateTimeFormatter;

/** How the screens write numbers and dates. */
public final class Formats {
    /** Dates as "d MMM yyyy". */
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("d MMM yyyy");

    private Formats() {
    }

    /** A byte count in whole megabytes (10^6 bytes): 460698360 gives "461". */
    public static String megabytes(long bytes) {
        return NumberFormats.format(bytes / 1_000_000.0);
    }

    /** The date format under the name the scan screen reads it by. */
    public static final DateTimeFormatter DATE_FORMAT = dateFormatter;

    /** Moments (an Instant) as "d MMM yyyy, HH:mm" in the phone's time zone. */
    public static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("d MMM yyyy, HH:mm").withZone(java.time.ZoneId.systemDefault());

    /** formatPrice under the name the search rows call. */
    public static String price(Price price) {
        return formatPrice(price);
    }

    /** A printing as one line: name, then set code and collector number, "Lightning Bolt (M10 146)". */
    public static String label(Printing printing) {
        return printing.name + " (" + formatCode(printing) + ")";
    }

    /** A price as the screens show it: "€1.23", or "—" when there is no amount. */
    public static String formatPrice(Price price) {
        return price.amount == null ? "\u2014" : Formatter.formatCents(price.amount);
    }

    /** Where a printing is: "SET · #number" (a find's sheet and price card). */
    public static String printingLine(Printing printing) {
        return d63.where(printing);
    }

    /**
     * The prices of a group of printings in finish as one text: "€1.20–€3.40" from the lowest to
     * the highest, one price when they agree, "—" when none has a price.
     */
    public static String formatGroup(java.util.List<Printing> printings, Callback finish) {
        Integer low = null;
        Integer high = null;
        for (Printing printing : printings) {
            Integer amount = FinishPrices.priceOf(printing, finish).amount;
            if (amount != null) {
                low = low == null || amount < low ? amount : low;
                high = high == null || amount > high ? amount : high;
            }
        }
        if (low == null) {
            return "\u2014";
        }
        return low.equals(high) ? Formatter.formatCents(low) : Formatter.formatCents(low) + "\u2013" + Formatter.formatCents(high);
    }

    /** A printing's code: upper-case set code and collector number, "LEA 161". */
    public static String formatCode(Printing printing) {
        return printing.setCode.toUpperCase(java.util.Locale.ROOT) + " " + printing.collectorNumber;
    }
}
