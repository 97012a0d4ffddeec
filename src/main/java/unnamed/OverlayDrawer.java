/*
 * Callback whose mode picks its job: mode 0 draws a card glow, scaled and rotated about its
 * center, from the shared double state and the draw size; any other mode writes the current time
 * in seconds into that state.
 */
package unnamed;

import kotlin.Unit;

public final class OverlayDrawer implements UnaryFunction {
    public final DoubleState state;
    public final byte mode;

    public OverlayDrawer(DoubleState state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                DrawContext drawContext = (DrawContext) obj;
                // Throws NullPointerException before any drawing if the draw context is null.
                drawContext.getClass();
                DoubleState holder = this.state;
                // The draw size packs width as float bits in the high 32 bits and height in the
                // low 32 bits; the glow shape comes from the stored value and that size.
                GlowShape waveLayer = CardEffectsScreen.glowShapeAt(holder.getDoubleValue(), Float.intBitsToFloat((int) (drawContext.getSize() >> 32)), Float.intBitsToFloat((int) (drawContext.getSize() & 4294967295L)));
                float height = waveLayer.height;
                float width = waveLayer.width;
                float scale = waveLayer.scale;
                float centerX = waveLayer.centerX;
                float centerY = waveLayer.centerY;
                // Packs centerX and centerY into one long with the same layout, as the pivot for
                // scaling.
                long scalePivot = ((Float.floatToRawIntBits(centerX) & 4294967295L) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L);
                TransportRuntime outerState = drawContext.getRuntime();
                long outerInterval = outerState.getSize();
                (outerState.getTertiaryConfig()).save();
                // Each save is paired with restoreAfterDraw in a finally block, so the inner
                // rotation and then the outer scale are undone even if drawing throws.
                try {
                    ((MotionHolder) outerState.holder).scale(scale, scale, scalePivot);
                    float rotation = waveLayer.rotation;
                    long rotationPivot = ((Float.floatToRawIntBits(centerX) & 4294967295L) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L);
                    TransportRuntime innerState = drawContext.getRuntime();
                    long innerInterval = innerState.getSize();
                    (innerState.getTertiaryConfig()).save();
                    try {
                        // radians to degrees
                        ((MotionHolder) innerState.holder).rotate(rotationPivot, rotation * 57.29578f);
                        // The glow's top-left is its center minus half its size: center (100, 50)
                        // with size 40 by 20 gives (80, 40).
                        CardEffectsScreen.drawCardGlow(drawContext, ((Float.floatToRawIntBits(centerX - width / 2.0f) & 4294967295L) << 32) | (Float.floatToRawIntBits(centerY - height / 2.0f) & 4294967295L), width, height);
                    } finally {
                        SharedUtils.restoreAfterDraw(innerState, innerInterval);
                    }
                } finally {
                    SharedUtils.restoreAfterDraw(outerState, outerInterval);
                }
                return unit;
            default:
                // Dividing by 1000.0 keeps the fraction, so 1500 ms becomes 1.5 seconds.
                double currentTimeMillis = System.currentTimeMillis() / 1000.0d;
                this.state.setValue(currentTimeMillis);
                return unit;
        }
    }
}
