package unnamed;

/** A named telemetry property (a pair of name and value). */
public final class KeyValue extends kk2 {
    public KeyValue(String key, Object value) {
        super(key, value);
    }
}
