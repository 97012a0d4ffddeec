package unnamed;

import java.util.Objects;

/** A price for one copy in one finish: amount in euro cents (null when the catalogue has none), and the finish it is for. */
public final class Price {
    public final Integer amount;
    public final Callback finish;
    /** The amount and whether it is the foil figure, under the names the price card reads. */
    public final Integer price;
    public final boolean foil;
    /** The printing's two figures (null where it has none): the price card's finish switch reads them. */
    public final Integer foilPrice;
    public final Integer nonFoilPrice;

    public Price(Integer amount, Callback finish) {
        this(amount, finish, null, null);
    }

    public Price(Integer amount, Callback finish, Integer foilPrice, Integer nonFoilPrice) {
        this.amount = amount;
        this.finish = finish;
        this.price = amount;
        this.foil = finish == Callback.FOIL;
        this.foilPrice = foilPrice;
        this.nonFoilPrice = nonFoilPrice;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Price && Objects.equals(amount, ((Price) other).amount) && finish == ((Price) other).finish;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(amount) * 31 + Objects.hashCode(finish);
    }

    @Override
    public String toString() {
        return "Price(amount=" + amount + ", finish=" + finish + ")";
    }
}
