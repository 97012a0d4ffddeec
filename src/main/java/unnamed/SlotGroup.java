package unnamed;

import java.util.ArrayList;

/**
 * One group of the composition: its key, the values remembered in it by position, its child
 * groups in order, and, for a node group, the node it emitted; a restart group keeps its scope.
 */
public final class SlotGroup {
    public final int key;
    public final Object dataKey;
    public SlotGroup parent;
    public final ArrayList<Object> slots = new ArrayList<>();
    public final ArrayList<SlotGroup> children = new ArrayList<>();
    public UiNode node;
    public RestartScope scope;
    /** The key hash and composition locals in force where this group starts. */
    public long hash;
    public LocalMap locals;
    public boolean removed;

    public SlotGroup(int key, Object dataKey) {
        this.key = key;
        this.dataKey = dataKey;
    }

    public int depth() {
        int d = 0;
        for (SlotGroup g = parent; g != null; g = g.parent) {
            d++;
        }
        return d;
    }

    public boolean isInside(SlotGroup ancestor) {
        for (SlotGroup g = this; g != null; g = g.parent) {
            if (g == ancestor) {
                return true;
            }
        }
        return false;
    }
}
