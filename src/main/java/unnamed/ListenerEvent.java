package unnamed;

/** What a ListenerRegistry sends a listener: the call's serial number and whether it was allowed. */
public final class ListenerEvent {
    public final int serial;
    public final boolean allowed;

    public ListenerEvent(int serial, boolean allowed) {
        this.serial = serial;
        this.allowed = allowed;
    }
}
