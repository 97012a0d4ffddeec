package unnamed;

import java.util.ArrayList;

/**
 * A node of a registry tree (ListenerHolder's base): k its child nodes, j the entries registered
 * with it, d its current value as a state.
 */
public abstract class ay3 {
    public final ArrayList<ay3> k = new ArrayList<>();
    public final ArrayList<yx3> j = new ArrayList<>();
    public final StateSlot d = new StateSlot(null);
}
