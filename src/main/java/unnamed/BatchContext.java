package unnamed;

/** Which events an upload batch is for: the backend they go to and its extras (encoded endpoint and key). */
public final class BatchContext {
    public final String backendName;
    public final byte[] extras;
    /** How urgently its events go; DEFAULT unless given. */
    public final EventPriority priority;

    public BatchContext(String backendName, byte[] extras) {
        this(backendName, extras, EventPriority.DEFAULT);
    }

    public BatchContext(String backendName, byte[] extras, EventPriority priority) {
        this.priority = priority;
        this.backendName = backendName;
        this.extras = extras;
    }

    @Override
    public String toString() {
        return "TransportContext(" + backendName + ", " + (extras == null ? "" : android.util.Base64.encodeToString(extras, android.util.Base64.NO_WRAP)) + ")";
    }
}
