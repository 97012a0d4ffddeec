package unnamed;

/** The price of a printing in a finish choice (Callback: AUTO takes the dearer finish), via {@link PriceResolver}. */
public final class PriceLookup {
    private PriceLookup() {
    }

    public static PriceQuote lookup(Printing printing, Callback finish) {
        return PriceResolver.resolve(printing, FinishMode.valueOf(finish.name()));
    }
}
