/*
 * Draw block that translates the DrawScope by offsetX on both axes, then scales it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawScaleBlock implements Function1 {
    public final float offsetX;
    public final float scaleFactor;
    public final Density2 density;

    public DrawScaleBlock(float f, float f2, Density2 density2) {
        this.offsetX = f;
        this.scaleFactor = f2;
        this.density = density2;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        float f = this.offsetX;
        drawScope.translate(new Vector2(f, f));
        // Scale is the density's pixel density times scaleFactor; for example, 2 × 1.5 gives 3.
        drawScope.scale(this.density.converter.pixelDensity() * this.scaleFactor);
        return Unit.INSTANCE;
    }
}
