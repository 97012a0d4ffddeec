package unnamed;

/** A message a dispatcher hands to its listener: what and its payload. */
public final class Message {
    public final int what;
    public final Object payload;

    public Message(int what, Object payload) {
        this.what = what;
        this.payload = payload;
    }
}
