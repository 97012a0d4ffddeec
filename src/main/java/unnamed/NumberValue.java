package unnamed;

/** LongValue2 (a whole-number telemetry property) under the name some callers use. */
public final class NumberValue extends LongValue2 {
    public NumberValue(long value) {
        super(value);
    }
}
