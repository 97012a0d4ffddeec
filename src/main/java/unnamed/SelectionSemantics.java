package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The semantics block of a selectable row (kind 2 of a merged lambda in the first commit): it states whether the row is selected. */
public final class SelectionSemantics implements Function1<Object, Object> {
    public final byte kind;
    public final boolean selected;

    public SelectionSemantics(byte kind, boolean selected) {
        this.kind = kind;
        this.selected = selected;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object properties) {
        ((Map<String, Object>) properties).put("selected", Boolean.valueOf(selected));
        return Unit.INSTANCE;
    }
}
