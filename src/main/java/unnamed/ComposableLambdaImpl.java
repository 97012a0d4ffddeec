package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The scan screen's price row (kind 4 of a merged lambda in the first commit): PriceRow of the
 * find in the finish it is priced in (settings is the settings state); a change of finish is
 * kept for the find, undoable on the Scans surface.
 */
public final class ComposableLambdaImpl implements Function3<Object, Object, Object, Object> {
    public final ItemViewModel item;
    public final ScanController controller;
    public final Palette settings;
    public final byte kind;

    public ComposableLambdaImpl(ItemViewModel item, ScanController controller, Palette settings, byte kind) {
        this.item = item;
        this.controller = controller;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 17) != 16)) {
            Callback finish = ScanEntryFinish.of(item, settings == null ? null : settings.getValue());
            Function1 onFinishChange = chosen -> {
                controller.setFinish(ScanEntryFinish.SURFACE, item.id, (Callback) chosen);
                return Unit.INSTANCE;
            };
            ScanScreenPartsKt.PriceRow(item, finish, onFinishChange,
                    Modifiers.edgePadding(ModifierCompanion.INSTANCE, 0.0f, 28.0f, 0.0f, 0.0f, 13), c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
