package unnamed;

import java.util.ArrayList;

/** The source trace of a group: the group's key and each parent's, innermost first, and the slot. */
public final class SourceTraces {
    private SourceTraces() {
    }

    public static ArrayList traceOf(GroupReader reader, int group, Integer slot) {
        ArrayList trace = new ArrayList();
        trace.add(slot != null ? "group " + reader.key(group) + " slot " + slot : "group " + reader.key(group));
        int parent = reader.parent(group);
        while (parent >= 0 && parent < reader.groupCount && parent != group) {
            trace.add("group " + reader.key(parent));
            int next = reader.parent(parent);
            if (next == parent) {
                break;
            }
            parent = next;
        }
        return trace;
    }
}
