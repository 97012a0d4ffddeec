package unnamed;

/** The value a vx3 state holds: T is its entry in the registry. */
public final class ux3 {
    public final yx3 T;

    public ux3(yx3 entry) {
        this.T = entry;
    }
}
