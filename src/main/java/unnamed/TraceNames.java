package unnamed;

/** Trace section names as the binder makes them (cut to the platform's 127 characters). */
public final class TraceNames {
    private TraceNames() {
    }

    public static String truncate(String name) {
        return TraceLabels.label(name);
    }
}
