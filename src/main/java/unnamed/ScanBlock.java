package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A merged composable body: kind 5 is the scan screen's "scan" row (ScanDetails of the find, 28
 * dp below the row before it); kind 1 is a card-shaped thumbnail's inside, the catalogue image at
 * the address first (TextHelpersKt.textLabelRow).
 */
public final class ScanBlock implements Function3<Object, Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ScanBlock(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (!c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 17) != 16)) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 1) {
            CardImages.catalogueFill((String) first, c);
            return Unit.INSTANCE;
        }
        ScanScreenPartsKt.ScanDetails((Context) first, (ItemViewModel) second,
                Modifiers.edgePadding(ModifierCompanion.INSTANCE, 0.0f, 28.0f, 0.0f, 0.0f, 13), c, 0);
        return Unit.INSTANCE;
    }
}
