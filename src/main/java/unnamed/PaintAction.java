/*
 * A drawing function with two modes chosen by variant. Variant 0 passes the brush to vt0.C with a
 * stroke size px wide, from x 0 to the width read from scope.d(). Both ends sit at y equal to half
 * that stroke, so the stroke's top edge lies on y 0. Any other variant draws the content first,
 * then four corner brackets on a box grown by size on every side, stroked 1 px wide with the same
 * brush.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.List;

public final class PaintAction implements Function1 {
    public final byte variant;
    public final long brush;
    public final float size;

    public PaintAction(float f, long j, byte b) {
        this.variant = b;
        this.size = f;
        this.brush = j;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        float f = this.size;
        switch (b) {
            case 0:
                DrawContext scope = (DrawContext) obj;
                float strokeWidth = scope.toPx(f);
                float halfWidth = scope.toPx(f) / 2.0f;
                // Pack two floats into one long: x in the high 32 bits, y in the low 32 bits
                long start = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(halfWidth) & 0xffffffffL);
                // Only the high 32 bits of scope.d() are used here, read back as a float, to get
                // the end x.
                float width = Float.intBitsToFloat((int) (scope.d() >> 32));
                float halfWidth2 = scope.toPx(f) / 2.0f;
                long end = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(halfWidth2) & 0xffffffffL);
                vt0.C(scope, this.brush, start, end, strokeWidth, 496);
                break;
            default:
                DrawContext contentScope = (DrawContext) obj;
                contentScope.drawContent();
                float inset = contentScope.toPx(f);
                vt0 innerScope = contentScope;
                long size = innerScope.d();
                // The box extends inset beyond each side. For example, 100 by 40 with inset 4
                // gives a 108 by 48 box spanning -4 to 104 across.
                float boxWidth = Float.intBitsToFloat((int) (size >> 32)) + (2.0f * inset);
                long size2 = innerScope.d();
                float boxHeight = Float.intBitsToFloat((int) (size2 & 4294967295L)) + (2.0f * inset);
                // Bracket arms are at most 10 dp and never longer than half the box's shorter
                // side. For 108 by 48 at density 1 this is min(10, min(54, 24)) = 10.
                float cornerLength = Math.min(contentScope.toPx(10.0f), Math.min(boxWidth / 2.0f, boxHeight / 2.0f));
                float lineWidth = contentScope.toPx(1.0f);
                ga path = PathFactory.create();
                // Each corner: x, y, and the x/y directions in which its two strokes run
                List corners = b90.i(new float[][]{new float[]{-inset, -inset, 1.0f, 1.0f}, new float[]{boxWidth - inset, -inset, -1, 1.0f}, new float[]{boxWidth - inset, boxHeight - inset, -1, -1}, new float[]{-inset, boxHeight - inset, 1.0f, -1}});
                int count = corners.size();
                int i = 0;
                while (i < count) {
                    float[] corner = (float[]) corners.get(i);
                    int next = i;
                    // Shifting the corner by half the line width in the stroke directions keeps
                    // the stroke's outer edge on the box corner. With inset 4 and width 1, the
                    // top-left point becomes (-3.5, -3.5).
                    float x = corner[0] + ((corner[2] * lineWidth) / 2.0f);
                    float y = corner[1] + ((corner[3] * lineWidth) / 2.0f);
                    // For that top-left corner, the three points passed are (6.5, -3.5), then
                    // (-3.5, -3.5), then (-3.5, 6.5).
                    path.i((corner[2] * cornerLength) + x, y);
                    path.h(x, y);
                    path.h(x, (corner[3] * cornerLength) + y);
                    i = next + 1;
                }
                long j = this.brush;
                vt0.m0(contentScope, path, j, 0.0f, new Stroke(lineWidth, 0.0f, 0, 0, null, 30), 52);
                break;
        }
        return unit;
    }
}
