package unnamed;

/** The type of ViewSettings.shape (a builder slot no caller sets); also the file facade of the money texts o and p. */
public class e92 {
    /** Whole euros for a price band's bound: 500 cents gives "€5", 250 gives "€2.50". */
    public static String o(int cents) {
        return cents % 100 == 0 ? (cents < 0 ? "-" : "") + "€" + Math.abs(cents / 100) : Formatter.formatPrice(cents);
    }

    /** A price from cents: 2000 gives "€20.00" (see Formatter). */
    public static String p(int cents) {
        return Formatter.formatPrice(cents);
    }
}
