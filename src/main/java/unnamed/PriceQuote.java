package unnamed;

import java.util.Objects;

/**
 * A price for one copy, in euro cents (null when the catalogue has none). estimated is true when
 * the figure is the foil price: the copy is marked foil, or it is unmarked and foil is the dearer
 * finish; the analysis screen notes such copies as "foil".
 */
public final class PriceQuote {
    public final Integer cents;

    public final boolean estimated;

    public PriceQuote(Integer cents, boolean foilPrice) {
        this.cents = cents;
        this.estimated = foilPrice;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PriceQuote)) {
            return false;
        }
        PriceQuote quote = (PriceQuote) other;
        return Objects.equals(cents, quote.cents) && estimated == quote.estimated;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(cents) * 31 + (estimated ? 1 : 0);
    }

    @Override
    public String toString() {
        return "PriceQuote(cents=" + cents + ", foil=" + estimated + ")";
    }
}
