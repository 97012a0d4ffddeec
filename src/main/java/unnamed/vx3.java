package unnamed;

/** A state whose value (b, null while empty) is an ux3 registered with an ay3. */
public final class vx3 {
    public final StateSlot b = new StateSlot(null);
}
