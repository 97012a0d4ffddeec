package unnamed;

/** A typed property value of a telemetry event: text, whole number, decimal or yes/no. */
public abstract class TelemetryValue {
    protected TelemetryValue() {
    }
}
