package unnamed;

/** BooleanValue under the name some callers use. */
public final class BoolValue extends BooleanValue {
    public BoolValue(boolean value) {
        super(value);
    }
}
