package unnamed;

/** A value remembered in a slot with the observer it notifies (Compose's RememberObserverHolder). */
public final class RememberedValue {
    public final Object value;

    public RememberedValue(Object value) {
        this.value = value;
    }
}
