package unnamed;

/** A printing's price in a finish (see PriceResolver): the finish priced is FOIL when the foil figure was taken. */
public final class FinishPrices {
    private FinishPrices() {
    }

    public static Price priceOf(Printing printing, Callback finish) {
        FinishMode mode = finish == Callback.FOIL ? FinishMode.FOIL : finish == Callback.NONFOIL ? FinishMode.NONFOIL : FinishMode.AUTO;
        PriceQuote quote = PriceResolver.resolve(printing, mode);
        return new Price(quote.cents, quote.estimated ? Callback.FOIL : Callback.NONFOIL, printing.foil ? printing.priceEur : null, printing.priceUsd);
    }
}
