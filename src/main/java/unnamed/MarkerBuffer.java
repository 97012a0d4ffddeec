package unnamed;

/**
 * The thread state collected by the context fold (StateReducer kind 11): for each Marker element
 * met, its saved value and the marker itself, in parallel arrays of room n.
 */
public final class MarkerBuffer {
    public final ExecutionContext context;
    public final Object[] values;
    public final Marker[] markers;
    public int size;

    public MarkerBuffer(ExecutionContext context, int n) {
        this.context = context;
        this.values = new Object[n];
        this.markers = new Marker[n];
    }
}
