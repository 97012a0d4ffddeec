package unnamed;

/** A printing's price in a finish, for the search rows (see PriceResolver and FinishPrices). */
public final class Prices {
    private Prices() {
    }

    public static Price priceOf(Printing printing, FinishMode finish) {
        PriceQuote quote = PriceResolver.resolve(printing, finish);
        return new Price(quote.cents, quote.estimated ? Callback.FOIL : Callback.NONFOIL);
    }
}
