package unnamed;

/** TelemetryValue under the name the whole-number value extends. */
public abstract class or3 extends TelemetryValue {
    protected or3() {
    }
}
