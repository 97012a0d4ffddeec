package unnamed;

/** Trace section names: the platform takes at most 127 characters. */
public final class TraceLabels {
    private TraceLabels() {
    }

    public static String label(String name) {
        return name.length() <= 127 ? name : name.substring(0, 124).concat("...");
    }
}
