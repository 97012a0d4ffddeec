package unnamed;

/** A kotlin.ULong value: its 64 bits held in a long. */
public final class UnsignedLong {
    public final long value;

    public UnsignedLong(long value) {
        this.value = value;
    }
}
