package unnamed;

/**
 * A composition's slot table as the inspector reads it: per group five ints (key, node flag,
 * parent, size, data anchor) in groups, and the slots in slots.
 */
public final class GroupTable {
    public final int[] groups;
    public final Object[] slots;
    public final Object[] nodes;
    public final int groupsSize;
    public final int slotsSize;

    public GroupTable(int[] groups, Object[] slots, Object[] nodes, int groupsSize, int slotsSize) {
        this.groups = groups;
        this.slots = slots;
        this.nodes = nodes;
        this.groupsSize = groupsSize;
        this.slotsSize = slotsSize;
    }

    public GroupReader openReader() {
        return new GroupReader(this);
    }
}
