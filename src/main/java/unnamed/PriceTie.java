package unnamed;

import java.util.List;

/**
 * A tie between printings that share artwork, settled by price: the printing chosen (the dearest),
 * the tied candidates and the spread between the dearest and cheapest, in cents.
 */
public final class PriceTie {
    public final Object chosen;
    public final Object members;
    public final int spreadCents;

    public PriceTie(Printing chosen, List members, int spreadCents) {
        this.chosen = chosen;
        this.members = members;
        this.spreadCents = spreadCents;
    }
}
