/*
 * A value for one priced find, holding its printing, price in cents, foil flag and unresolved
 * flag, and comparing, hashing and printing itself by all four.
 */
package unnamed;

/** One priced find: its printing, the price in cents, whether that is the foil price, and whether the find is unresolved. */
public final class PricedEntry extends o80 {
    public final Printing printing;

    public final int cents;

    public final boolean foil;

    public final boolean unresolved;

    /**
     * The four values also go to the superclass; this class's own fields are the ones equals and
     * hashCode read.
     */
    public PricedEntry(Printing printing, int cents, boolean foil, boolean unresolved) {
        super(printing, cents, foil, unresolved);
        this.printing = printing;
        this.cents = cents;
        this.foil = foil;
        this.unresolved = unresolved;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PricedEntry)) {
            return false;
        }
        PricedEntry entry = (PricedEntry) other;
        // printing.equals is called directly, so equality needs a non-null printing.
        return printing.equals(entry.printing) && cents == entry.cents && foil == entry.foil && unresolved == entry.unresolved;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with the multiplier 31; foil and unresolved each add 1 when true
        // and 0 when false.
        return ((printing.hashCode() * 31 + cents) * 31 + (foil ? 1 : 0)) * 31 + (unresolved ? 1 : 0);
    }

    @Override
    public String toString() {
        return "PricedEntry(printing=" + printing + ", cents=" + cents + ", foil=" + foil + ", unresolved=" + unresolved + ")";
    }
}
