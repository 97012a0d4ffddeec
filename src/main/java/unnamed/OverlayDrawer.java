package unnamed;

public final class OverlayDrawer implements UnaryFunction {
    public final DoubleState state;
    public final byte mode;

    public OverlayDrawer(DoubleState state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        VoidResult unit = VoidResult.INSTANCE;
        switch (this.mode) {
            case 0:
                DrawingScope drawContext = (DrawingScope) obj;
                drawContext.getClass();
                DoubleState holder = this.state;
                WaveLayer waveLayer = CardEffectsScreen.createWaveLayer(((StateRecord) Bits.read(holder.firstRecord, holder)).value, Float.intBitsToFloat((int) (drawContext.getPackedSize() >> 32)), Float.intBitsToFloat((int) (drawContext.getPackedSize() & 4294967295L)));
                float height = waveLayer.height;
                float width = waveLayer.width;
                float scale = waveLayer.scale;
                float centerX = waveLayer.centerX;
                float centerY = waveLayer.centerY;
                long scalePivot = ((Float.floatToRawIntBits(centerX) & 4294967295L) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L);
                StateBundle outerState = drawContext.getState();
                long outerInterval = outerState.getInterval();
                (outerState.getTertiaryConfig()).save();
                try {
                    ((MotionHolder) outerState.backing).scale(scale, scale, scalePivot);
                    float rotation = waveLayer.rotation;
                    long rotationPivot = ((Float.floatToRawIntBits(centerX) & 4294967295L) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L);
                    StateBundle innerState = drawContext.getState();
                    long innerInterval = innerState.getInterval();
                    (innerState.getTertiaryConfig()).save();
                    try {
                        // radians to degrees
                        ((MotionHolder) innerState.backing).rotate(rotationPivot, rotation * 57.29578f);
                        CardEffectsScreen.drawCardGlow(drawContext, ((Float.floatToRawIntBits(centerX - width / 2.0f) & 4294967295L) << 32) | (Float.floatToRawIntBits(centerY - height / 2.0f) & 4294967295L), width, height);
                    } finally {
                        (innerState.getTertiaryConfig()).restore();
                        innerState.setInterval(innerInterval);
                    }
                } finally {
                    Bits2.restore(outerState, outerInterval);
                }
                return unit;
            default:
                double currentTimeMillis = System.currentTimeMillis() / 1000.0d;
                this.state.setValue(currentTimeMillis);
                return unit;
        }
    }
}
