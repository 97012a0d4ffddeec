package unnamed;

/**
 * The focus-level pill's track (a draw block): a thin line across the box, the part up to value
 * (0 at the start, 1 at the end) in the accent color, and a knob at value.
 */
public final class LabelLambda implements UnaryFunction {
    public final double value;

    public LabelLambda(double value) {
        this.value = value;
    }

    @Override
    public Object invoke(Object scope) {
        vt0 draw = (vt0) scope;
        long size = draw.d();
        float width = vt0.x(size);
        float height = vt0.y(size);
        float density = draw instanceof DrawEnv ? ((DrawEnv) draw).density : 1f;
        float knob = 7f * density;
        float stroke = 2f * density;
        float y = height / 2f;
        float start = knob;
        float end = Math.max(start, width - knob);
        float at = start + (end - start) * (float) MathUtil.clamp(value, 0.0, 1.0);
        vt0.C(draw, ParticleKind.BORDER, pack(start, y), pack(end, y), stroke, 0);
        vt0.C(draw, ParticleKind.ACCENT, pack(start, y), pack(at, y), stroke, 0);
        vt0.F0(draw, ParticleKind.ACCENT, knob, pack(at, y), 1f, null, 16);
        return kotlin.Unit.INSTANCE;
    }

    static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
