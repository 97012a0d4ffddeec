package unnamed;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** Date formats the screens show times in. */
public final class DateFormats {
    /** Day and time in the device's zone, e.g. "2026-03-14 09:26". */
    public static final DateTimeFormatter DEFAULT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm", Locale.ROOT).withZone(ZoneId.systemDefault());

    /** The same format under the name the review screen reads. */
    public static final DateTimeFormatter dateTime = DEFAULT;

    private DateFormats() {
    }

    /** A printing's title as the review shows it ("<title> chosen"): the card's name. */
    public static String title(Printing printing) {
        return printing.name;
    }

    /** The find's price in finish as the review shows it, or null when the catalogue has no amount. */
    public static String priceLabel(ItemViewModel item, Callback finish) {
        Price price = item.priceFor(finish);
        return price.amount == null ? null : Formats.formatPrice(price);
    }
}
