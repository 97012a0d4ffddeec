package unnamed;

/** The latest focus check of a placed card (a FocusEvent, null before the first), typed for its readers. */
public final class FocusSlot {
    private volatile FocusEvent value;

    public FocusEvent getValue() {
        return value;
    }

    /** Takes the scanner's latest focus check (a FocusEvent). */
    public void setValue(Object event) {
        value = (FocusEvent) event;
    }
}
