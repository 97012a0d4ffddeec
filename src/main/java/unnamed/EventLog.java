package unnamed;

/** The app log under the name the model loader and the update check use; it writes to Logger2. */
public final class EventLog {
    public static final EventLog shared = new EventLog(Logger2.SHARED);

    public final Logger2 target;

    public EventLog(Logger2 target) {
        this.target = target;
    }

    public final void log(String tag, String message, boolean isError) {
        target.log(tag, message, isError);
    }

    public final void record(String tag, String message, boolean isError) {
        target.log(tag, message, isError);
    }
}
