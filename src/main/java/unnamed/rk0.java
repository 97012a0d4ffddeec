/*
 * Re-runs SearchScreensKt.showCardImage with the image, zoom and zoom callback captured at
 * construction, on whatever composer invoke receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** SearchScreensKt.showCardImage's restart block: runs it again with the same arguments. */
public final class rk0 implements Function2<Object, Object, Object> {
    private final z8 image;
    private final float zoom;
    private final Function1 onZoom;
    private final int changed;

    public rk0(z8 image, float zoom, Function1 onZoom, int changed) {
        this.image = image;
        this.zoom = zoom;
        this.onZoom = onZoom;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Bit 0 is ORed into changed before Composer.updateChangedFlags adjusts it, and the
        // composer argument is cast to hb1; force is not read.
        SearchScreensKt.showCardImage(image, zoom, onZoom, (hb1) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
