package unnamed;

/** One line of a merged export: a printing in one finish and how many copies of it go out. */
public final class TrackItem {
    public final Printing printing;

    public final boolean foil;

    public final int quantity;

    public TrackItem(Printing printing, boolean foil, int quantity) {
        this.printing = printing;
        this.foil = foil;
        this.quantity = quantity;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TrackItem)) {
            return false;
        }
        TrackItem item = (TrackItem) other;
        return printing.equals(item.printing) && foil == item.foil && quantity == item.quantity;
    }

    @Override
    public int hashCode() {
        return (printing.hashCode() * 31 + (foil ? 1 : 0)) * 31 + quantity;
    }

    @Override
    public String toString() {
        return "TrackItem(printing=" + printing + ", foil=" + foil + ", quantity=" + quantity + ")";
    }
}
