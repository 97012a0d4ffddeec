package unnamed;

import java.util.Map;

/**
 * A telemetry event waiting for upload: the transport (log source) name, an optional event code,
 * the payload, when it happened (wall clock and uptime, ms) and its metadata (device and network
 * facts stored as text).
 */
public final class EventRecord {
    public final String transportName;
    public final Integer code;
    public final EncodedData payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> metadata;

    public EventRecord(String transportName, Integer code, EncodedData payload, long eventMillis, long uptimeMillis,
                       Map<String, String> metadata) {
        this.transportName = transportName;
        this.code = code;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata;
    }

    /** A metadata value as a number; 0 when it is absent. */
    public int getInt(String key) {
        String value = metadata.get(key);
        return value == null ? 0 : Integer.parseInt(value);
    }

    /** A metadata value; "" when it is absent. */
    public String getString(String key) {
        String value = metadata.get(key);
        return value == null ? "" : value;
    }
}
