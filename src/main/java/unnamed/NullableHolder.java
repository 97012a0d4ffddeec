package unnamed;

/**
 * A state flow whose value may be null, under the name the bundle installer uses for the descriptor
 * download state (null until first checked, then a DownloadStatus).
 */
public class NullableHolder extends StateSlot {
    public NullableHolder(Object initial) {
        super(initial);
    }

    /** Sets value the way a state flow's value setter does: set(null, value) always sets it. */
    public final boolean set(Object expected, Object value) {
        return l(expected, value);
    }

    /** Sets value when expected is null or is the current value; true when it was set. */
    public final boolean update(Object expected, Object value) {
        return l(expected, value);
    }
}
