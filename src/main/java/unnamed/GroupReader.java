/*
 * Gives indexed reads of a GroupTable's packed records. Each group takes five ints, so group g's
 * fields start at g * 5, and its slot data starts at the anchor in the fifth int.
 */
package unnamed;

/** Reads a GroupTable: the groups, their nodes and slots; close() ends the read. */
public final class GroupReader {
    public final GroupTable table;
    public final int[] groups;
    public final int groupCount;
    public final int slotsSize;
    public boolean closed;

    public GroupReader(GroupTable table) {
        this.table = table;
        this.groups = table.groups;
        this.groupCount = table.groupsSize;
        this.slotsSize = table.slotsSize;
    }

    public int key(int group) {
        return groups[group * 5];
    }

    public boolean isNode(int group) {
        return groups[group * 5 + 1] != 0;
    }

    public Object node(int group) {
        // Nodes are indexed by group number, and a node is read only when the node flag is
        // nonzero.
        return isNode(group) ? table.nodes[group] : null;
    }

    public int parent(int group) {
        return groups[group * 5 + 2];
    }

    public Object groupGet(int group, int index) {
        return table.slots[GroupTables.dataAnchor(groups, group) + index];
    }

    public void close() {
        // This only sets the flag; the accessors above do not check it.
        closed = true;
    }
}
