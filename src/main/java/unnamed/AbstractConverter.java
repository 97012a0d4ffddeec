package unnamed;

/**
 * A converter of long values between two bounds (IdentityConverter keeps the value as it is). Its
 * only subclass passes both bounds and an int through the constructor; nothing reads them back.
 */
public abstract class AbstractConverter {
    public final Bound from;
    public final Bound to;
    public final int kind;

    public AbstractConverter(Bound from, Bound to, int kind) {
        this.from = from;
        this.to = to;
        this.kind = kind;
    }

    /** The value j converted. */
    public abstract long convert(long j);
}
