package unnamed;

import java.util.Collections;
import java.util.List;

/** A composition the inspector looks into: its slot table, its id and its parent's trace. */
public final class CompositionRef {
    public final GroupTable slotTable;
    public final int id;
    public final CompositionRef parent;
    public final Object parentValue;

    public CompositionRef(GroupTable slotTable, int id, CompositionRef parent, Object parentValue) {
        this.slotTable = slotTable;
        this.id = id;
        this.parent = parent;
        this.parentValue = parentValue;
    }

    /** Where this composition sits in its parent: the parent's trace to the value that hosts it. */
    public List parentTrace() {
        if (parent == null) {
            return Collections.emptyList();
        }
        Object found = new ActionThunk(new Finder(parent), parentValue, (byte) 24).run();
        return ((TraceResult) found).trace;
    }
}
