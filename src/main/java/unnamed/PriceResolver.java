package unnamed;

/**
 * Prices a copy of a printing in a finish. The catalogue gives two euro prices per printing: the
 * non-foil one (Printing.priceUsd) and the foil one (Printing.priceEur, only for printings that
 * exist in foil).
 */
public final class PriceResolver {
    private PriceResolver() {
    }

    /**
     * FOIL takes the foil price, NONFOIL the non-foil one; where that finish has no price the
     * other one stands in. AUTO (finish unknown) takes the dearer of the two.
     */
    public static PriceQuote resolve(Printing printing, FinishMode finish) {
        Integer nonfoil = printing.priceUsd;
        Integer foil = printing.foil ? printing.priceEur : null;
        switch (finish) {
            case FOIL:
                return foil != null ? new PriceQuote(foil, true) : new PriceQuote(nonfoil, false);
            case NONFOIL:
                return nonfoil != null || foil == null ? new PriceQuote(nonfoil, false) : new PriceQuote(foil, true);
            default:
                if (foil != null && (nonfoil == null || foil > nonfoil)) {
                    return new PriceQuote(foil, true);
                }
                return new PriceQuote(nonfoil, false);
        }
    }
}
