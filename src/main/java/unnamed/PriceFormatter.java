package unnamed;

/** A price in cents as the screens show it (Formatter.formatCents). */
public final class PriceFormatter {
    private PriceFormatter() {
    }

    public static String formatPrice(int cents) {
        return Formatter.formatCents(cents);
    }
}
