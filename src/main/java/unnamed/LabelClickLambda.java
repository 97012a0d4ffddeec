package unnamed;

/**
 * The scanning area's draw block: the area (the one being dragged, else the kept one; none: nothing)
 * outlined in the accent color with a handle at each corner the user can drag.
 */
public final class LabelClickLambda implements UnaryFunction {
    public final Palette dragRegion;
    public final Palette region;
    public final byte kind;

    public LabelClickLambda(Palette dragRegion, Palette region, byte kind) {
        this.dragRegion = dragRegion;
        this.region = region;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        vt0 draw = (vt0) scope;
        Object dragged = dragRegion.getValue();
        RelativeRect rect = (RelativeRect) (dragged != null ? dragged : region.getValue());
        if (rect == null) {
            return kotlin.Unit.INSTANCE;
        }
        long size = draw.d();
        float width = vt0.x(size);
        float height = vt0.y(size);
        float density = draw instanceof DrawEnv ? ((DrawEnv) draw).density : 1f;
        float left = (float) (rect.left * width);
        float top = (float) (rect.top * height);
        long topLeft = LabelLambda.pack(left, top);
        long rectSize = LabelLambda.pack((float) (rect.width * width), (float) (rect.height * height));
        vt0.U(draw, ParticleKind.ACCENT, topLeft, rectSize, new Stroke(2f * density, 0f, 0, 0, null, 30), 0, 0);
        for (Corner corner : Corner.values()) {
            float x = (float) (LayoutUtils.getAnchorX(corner, rect) * width);
            float y = (float) (LayoutUtils.getAnchorY(corner, rect) * height);
            vt0.F0(draw, ParticleKind.ACCENT, 8f * density, LabelLambda.pack(x, y), 1f, null, 16);
        }
        return kotlin.Unit.INSTANCE;
    }
}
