package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The analysis screen's semantics blocks. Kinds 1 to 4 and 6 (a summary tile, a bar row, a stat
 * line, a printing row, a namer row) set nothing: the box is merged with mergeDescendants, so it
 * is read as one item. Kind 5 marks a row of summary tiles as a traversal group.
 */
public final class r1 implements Function1<Object, Object> {
    public final byte kind;

    public r1(byte kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object properties) {
        if (kind == 5) {
            ((Map<String, Object>) properties).put("isTraversalGroup", Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof r1 && ((r1) o).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }
}
