package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The scan screen's title row (kind 10 of a merged lambda in the first commit): ScanTitle of the find. */
public final class TitleBuilder implements Function3<Object, Object, Object, Object> {
    public final ItemViewModel item;
    public final byte kind;

    public TitleBuilder(ItemViewModel item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 17) != 16)) {
            ScanScreenPartsKt.ScanTitle(item, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
