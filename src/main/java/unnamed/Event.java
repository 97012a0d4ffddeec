package unnamed;

/** An event handed to a handler: its kind and payload. */
public class Event {
    public final int type;
    public final Object payload;

    public Event(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
