/*
 * Composable body that, depending on composer.S applied to the flag bits, either draws
 * ScanPhotoCard with the stored controller, item view model and elevation under a top padding of
 * 28, or calls composer.V instead.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda implements ComposeFunction {
    public final ItemViewModel shape;
    public final ScanController theme;
    public final float elevation;

    public ContentLambda(ScanController controller, ItemViewModel itemViewModel, float elevation) {
        this.theme = controller;
        this.shape = itemViewModel;
        this.elevation = elevation;
    }

    @Override
    public final Object render(Object obj, Object obj2, Object obj3) {
        hb1 composer = (hb1) obj2;
        int flags = (Integer) obj3;
        if (composer.S(flags & 1, (flags & 0x11) != 16)) {
            ScanScreenPartsKt.ScanPhotoCard(theme, shape, elevation, Modifiers.padding(ModifierCompanion.INSTANCE, 0.0f, 28.0f, 0.0f, 0.0f, 13), composer, 3144);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
