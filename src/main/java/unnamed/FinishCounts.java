/*
 * Holds three counts of finds by finish and passes the same three to the m80 constructor;
 * equality, hash and text form depend only on these three fields.
 */
package unnamed;

/** Finds marked foil, marked non-foil, and unmarked ones whose printing exists in foil with a foil price. */
public final class FinishCounts extends m80 {
    public final int foil;

    public final int nonfoil;

    public final int unmarkedFoil;

    public FinishCounts(int foil, int nonfoil, int unmarkedFoil) {
        super(foil, nonfoil, unmarkedFoil);
        this.foil = foil;
        this.nonfoil = nonfoil;
        this.unmarkedFoil = unmarkedFoil;
    }

    @Override
    public boolean equals(Object other) {
        // A null or any other type fails the instanceof test, so equals returns false rather than
        // throwing.
        if (!(other instanceof FinishCounts)) {
            return false;
        }
        FinishCounts counts = (FinishCounts) other;
        return foil == counts.foil && nonfoil == counts.nonfoil && unmarkedFoil == counts.unmarkedFoil;
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with multiplier 31: foil 1, nonfoil 2, unmarkedFoil 3 gives
        // (1*31+2)*31+3 = 1026.
        return (foil * 31 + nonfoil) * 31 + unmarkedFoil;
    }

    @Override
    public String toString() {
        return "FinishCounts(foil=" + foil + ", nonfoil=" + nonfoil + ", unmarkedFoil=" + unmarkedFoil + ")";
    }
}
