package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of ScanScreenPartsKt.ScanPhotoCard: reruns it with the captured arguments when its scope recomposes. */
public final class PhotoCardRestart implements Function2<Object, Object, Object> {
    public final ScanController controller;
    public final ItemViewModel item;
    public final float width;
    public final ModifierChain modifier;
    public final int changed;
    /** The merged lambda kind the first commit passes; this class runs the one body. */
    public final byte kind;

    public PhotoCardRestart(ScanController controller, ItemViewModel item, float width, ModifierChain modifier, int changed, byte kind) {
        this.controller = controller;
        this.item = item;
        this.width = width;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ScanScreenPartsKt.ScanPhotoCard(controller, item, width, modifier, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
