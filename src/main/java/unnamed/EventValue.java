package unnamed;

/** BooleanValue under the name some callers use. */
public final class EventValue extends BooleanValue {
    public EventValue(boolean value) {
        super(value);
    }
}
