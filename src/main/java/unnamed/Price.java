package unnamed;

import java.util.Objects;

/** A price for one copy in one finish: amount in euro cents (null when the catalogue has none), and the finish it is for. */
public final class Price {
    public final Integer amount;
    public final Callback finish;

    public Price(Integer amount, Callback finish) {
        this.amount = amount;
        this.finish = finish;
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
