package unnamed;

/** The finishes a price is taken for, under the name the search rows read them by (see FinishMode). */
public final class PriceSource {
    public static final FinishMode AUTO = FinishMode.AUTO;
    public static final FinishMode NONFOIL = FinishMode.NONFOIL;
    public static final FinishMode FOIL = FinishMode.FOIL;

    private PriceSource() {
    }
}
