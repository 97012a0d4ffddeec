package unnamed;

import android.graphics.DashPathEffect;

/** A dash pattern for strokes (Compose's PathEffect over Android's DashPathEffect). */
public final class DashEffect {
    public final DashPathEffect effect;

    public DashEffect(DashPathEffect effect) {
        this.effect = effect;
    }
}
