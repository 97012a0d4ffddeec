package unnamed;

import android.graphics.RenderEffect;

/** A render effect (Compose's RenderEffect): the Android effect, null when it blurs nothing, and what it was made from. */
public final class xw2 {
    public final RenderEffect effect;
    public final zw2 params;

    public xw2(RenderEffect effect, zw2 params) {
        this.effect = effect;
        this.params = params;
    }
}
