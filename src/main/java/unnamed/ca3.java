package unnamed;

/** One claimant of an na3 slot; its identity tells whether it still holds the slot. */
public final class ca3 {
    public final Object value;

    public ca3(Object value) {
        this.value = value;
    }
}
