package unnamed;

/** LongValue2 (a whole-number telemetry property) under the name some callers use. */
public final class IntValue extends LongValue2 {
    public IntValue(long value) {
        super(value);
    }
}
