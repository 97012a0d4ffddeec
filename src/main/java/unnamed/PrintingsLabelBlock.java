package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The label over the scan screen's printing rows (kind 4 of a merged lambda in the first
 * commit): "printings", with their number once there are any.
 */
public final class PrintingsLabelBlock implements Function3<Object, Object, Object, Object> {
    public final LiveValue printings;
    public final byte kind;

    public PrintingsLabelBlock(LiveValue printings, byte kind) {
        this.printings = printings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (!c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 17) != 16)) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        int count = ((List) printings.getValue()).size();
        String label = count == 0 ? "printings" : "printings · " + count;
        SectionLabels.sectionLabel(label, Modifiers.edgePadding(ModifierCompanion.INSTANCE, 0.0f, 28.0f, 0.0f, 8.0f, 5), 0L, c, 0, 4);
        return Unit.INSTANCE;
    }
}
