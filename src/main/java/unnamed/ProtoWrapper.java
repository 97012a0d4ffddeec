package unnamed;

/** Wraps a built event for the event record. */
public final class ProtoWrapper {
    public final Builder event;

    public ProtoWrapper(Builder event) {
        this.event = event;
    }
}
