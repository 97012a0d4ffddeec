package unnamed;

/** A state holding a double (Compose's MutableDoubleState): reads subscribe, writes recompose. */
public class DoubleState extends MutableState {
    public DoubleState(double initial) {
        super(initial);
    }

    public double getDoubleValue() {
        return ((Number) getValue()).doubleValue();
    }
}
