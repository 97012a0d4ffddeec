package unnamed;

/** A listener a ListenerRegistry holds under its interface's name: events for it go to its sink. */
public final class ListenerEntry {
    public final Sink sink;

    public ListenerEntry(Sink sink) {
        this.sink = sink;
    }

    /** Where a listener's events go. */
    public interface Sink {
        void send(ListenerEvent event);
    }
}
