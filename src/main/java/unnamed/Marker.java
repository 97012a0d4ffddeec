package unnamed;

/**
 * A context element that marks a context for the thread-state fold (StateReducer kinds 9 to 11);
 * kind tells the instances built by merged lambdas apart.
 */
public class Marker implements Element {
    public static final Marker INSTANCE = new Marker((byte) 0);

    public final byte kind;

    public Marker(byte kind) {
        this.kind = kind;
    }
}
