/*
 * Provides one draw callback that takes a draw scope and runs one of two routines, chosen by a
 * kind byte set in the constructor. Kind 0 fills with the node's first specified color, then,
 * inside a transform set up with the factor, draws each of the node's area layers shifted by that
 * area's own offset. Kind 1 draws a line icon chosen by HazeIconType inside a square centered in
 * the scope's size. Helpers read and build two floats packed into one long, the first in the high
 * 32 bits.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.List;

public final class HazeDrawAction implements Function1 {
    public final byte kind;
    public final Object target;
    /**
     * Kind 0: the position combined with the node's m0 through lf2.e. Kind 1: the first value
     * passed to every shape call, in the slot where case 1 also passes j90.b.
     */
    public final long packedValue;
    /**
     * Kind 0: given to F for both axes. Kind 1: stroke width as a fraction of the icon side, never
     * below 1.
     */
    public final float factor;

    public HazeDrawAction(jf1 hazeNode, float f, long j) {
        this.kind = 0;
        this.target = hazeNode;
        this.factor = f;
        this.packedValue = j;
    }

    public HazeDrawAction(HazeIconType hazeIconType, long j, float f) {
        this.kind = 1;
        this.target = hazeIconType;
        this.packedValue = j;
        this.factor = f;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        float f = this.factor;
        Object obj2 = this.target;
        switch (b) {
            case 0:
            {
                jf1 hazeNode = (jf1) obj2;
                long position = this.packedValue;
                vt0 scope = (vt0) obj;
                ev1 defaultStyle = lf1.a;
                // 16L marks an unspecified color
                long background = hazeNode.u0;
                // Fallback chain: u0, then l0.a, then k0.a; the first value not equal to 16L wins,
                // and when all three are 16L no fill is drawn.
                if (background == 16L) {
                    background = hazeNode.l0.a;
                }
                long fillColor = background == 16L ? hazeNode.k0.a : background;
                if (fillColor != 16L) {
                    vt0.U(scope, fillColor, 0L, 0L, null, 0, 126);
                }
                eg drawContext = scope.H();
                // The value read from t() before the try is passed back to jh0.u in the finally,
                // so that call runs even if a draw throws.
                long savedSize = drawContext.t();
                drawContext.o().l();
                try {
                    ((u54) drawContext.T).F(f, f, 0L);
                    long offset = lf2.e(position, hazeNode.m0);
                    // The shift is applied only for a finite, non-zero offset, and the same call
                    // with negated amounts runs in the finally.
                    if (isFinite(offset) && !lf2.c(offset, 0L)) {
                        float dx = Float.intBitsToFloat((int) (offset >> 32));
                        float dy = Float.intBitsToFloat((int) (offset & 0xffffffffL));
                        ((u54) scope.H().T).I(dx, dy);
                        try {
                            drawAreas(scope, hazeNode);
                        } finally {
                            ((u54) scope.H().T).I(-dx, -dy);
                        }
                    } else {
                        drawAreas(scope, hazeNode);
                    }
                } finally {
                    jh0.u(drawContext, savedSize);
                }
                return Unit.INSTANCE;
            }
            default:
                HazeIconType hazeIconType = (HazeIconType) obj2;
                vt0 scope = (vt0) obj;
                // left and top center a square of edge side inside the size from d(), whose width
                // and height sit in its high and low halves; a 100 by 60 size with side 60 gives
                // left 20 and top 0.
                float side = rg3.b(scope.d());
                float left = (Float.intBitsToFloat((int) (scope.d() >> 32)) - side) / 2.0f;
                float top = (Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) - side) / 2.0f;
                // Stroke width scales with side but has a floor of 1: factor 0.08 at side 24 gives
                // 1.92, and at side 10 gives 1.
                float strokeWidth = Math.max(1.0f, f * side);
                Stroke stroke = new Stroke(strokeWidth, 0.0f, 1, 1, null, 18);
                int ordinal = hazeIconType.ordinal();
                long j = this.packedValue;
                // Coordinates below are fractions of the icon square, resolved against left, top
                // and side by IconShapes; each float array lists x,y pairs.
                switch (ordinal) {
                    case 0:
                        vt0.F0(scope, j, side * 0.44f, IconShapes.point(left, side, top, 0.5f, 0.5f), 0.0f, new Stroke(strokeWidth * 0.8f, 0.0f, 0, 0, null, 30), 104);
                        vt0.F0(scope, j, side * 0.07f, IconShapes.point(left, side, top, 0.5f, 0.29f), 0.0f, null, 120);
                        IconShapes.drawLines(scope, j, left, side, top, stroke, new float[]{0.5f, 0.45f, 0.5f, 0.74f});
                        break;
                    case 1:
                    {
                        vt0.F0(scope, j, side * 0.5f, IconShapes.point(left, side, top, 0.5f, 0.5f), 0.0f, null, 120);
                        // The large circle is drawn with j first, so the dot and bar drawn with
                        // j90.b land over it.
                        long contrastColor = j90.b;
                        vt0.F0(scope, contrastColor, side * 0.07f, IconShapes.point(left, side, top, 0.5f, 0.29f), 0.0f, null, 56);
                        vt0.C(scope, contrastColor, IconShapes.point(left, side, top, 0.5f, 0.45f), IconShapes.point(left, side, top, 0.5f, 0.74f), strokeWidth, 224);
                        break;
                    }
                    case 2:
                        IconShapes.drawLines(scope, j, left, side, top, stroke, new float[]{0.26f, 0.4f, 0.5f, 0.18f, 0.74f, 0.4f});
                        IconShapes.drawLines(scope, j, left, side, top, stroke, new float[]{0.26f, 0.6f, 0.5f, 0.82f, 0.74f, 0.6f});
                        break;
                    case 3:
                        vt0.F0(scope, j, side * 0.29f, IconShapes.point(left, side, top, 0.43f, 0.43f), 0.0f, stroke, 104);
                        IconShapes.drawLines(scope, j, left, side, top, stroke, new float[]{0.65f, 0.65f, 0.88f, 0.88f});
                        break;
                    case 4:
                        IconShapes.drawLines(scope, j, left, side, top, stroke, new float[]{0.34f, 0.4f, 0.18f, 0.4f, 0.18f, 0.94f, 0.82f, 0.94f, 0.82f, 0.4f, 0.66f, 0.4f});
                        IconShapes.drawLines(scope, j, left, side, top, stroke, new float[]{0.5f, 0.06f, 0.5f, 0.64f});
                        IconShapes.drawLines(scope, j, left, side, top, stroke, new float[]{0.3f, 0.26f, 0.5f, 0.06f, 0.7f, 0.26f});
                        break;
                    case 5:
                        IconShapes.drawLines(scope, j, left, side, top, stroke, new float[]{0.12f, 0.24f, 0.88f, 0.24f});
                        IconShapes.drawLines(scope, j, left, side, top, stroke, new float[]{0.37f, 0.24f, 0.4f, 0.1f, 0.6f, 0.1f, 0.63f, 0.24f});
                        IconShapes.drawLines(scope, j, left, side, top, stroke, new float[]{0.23f, 0.24f, 0.3f, 0.92f, 0.7f, 0.92f, 0.77f, 0.24f});
                        break;
                    case 6:
                    case 7:
                    {
                        // Ordinals 6 and 7 share this outline drawn at 0.75 of strokeWidth; only
                        // PHONE_WAVES adds arcs, and the other draws the line from 0.18,0.12 to
                        // 0.82,0.88 instead.
                        Stroke thinStroke = new Stroke(strokeWidth * 0.75f, 0.0f, 1, 1, null, 18);
                        float cornerRadius = side * 0.07f;
                        vt0.o0(scope, j, IconShapes.point(left, side, top, 0.36f, 0.15f), pack(0.28f * side, 0.7f * side), pack(cornerRadius, cornerRadius), thinStroke, 224);
                        IconShapes.drawLines(scope, j, left, side, top, thinStroke, 0.46f, 0.21f, 0.54f, 0.21f);
                        if (hazeIconType == HazeIconType.PHONE_WAVES) {
                            float[] waveInsets = {0.23f, 0.35f};
                            for (int i = 0; i < 2; i++) {
                                float inset = waveInsets[i];
                                // corner = 0.5 - inset and size = 2 * inset * side keep each arc's
                                // bounds centered on the icon: inset 0.23 spans 0.27 to 0.73,
                                // inset 0.35 spans 0.15 to 0.85.
                                float corner = 0.5f - inset;
                                long arcOrigin = IconShapes.point(left, side, top, corner, corner);
                                float arcSize = inset * 2.0f * side;
                                // Two 60-degree sweeps per inset, starting at 150 and at -30
                                // degrees, so the two spans face opposite sides.
                                scope.u(j, 150.0f, 60.0f, arcOrigin, pack(arcSize, arcSize), thinStroke);
                                scope.u(j, -30.0f, 60.0f, arcOrigin, pack(arcSize, arcSize), thinStroke);
                            }
                            break;
                        }
                        IconShapes.drawLines(scope, j, left, side, top, thinStroke, 0.18f, 0.12f, 0.82f, 0.88f);
                        break;
                    }
                    default:
                        zy0.m();
                        return null;
                }
                return Unit.INSTANCE;
        }
    }

    // Draws the layer of every area of the node, each moved by its own offset.
    private static void drawAreas(vt0 scope, jf1 hazeNode) {
        for (ef1 area : (List<ef1>) hazeNode.z0) {
            // An area with g set stops the whole draw with an IllegalArgumentException before any
            // later area is drawn.
            if (area.g) {
                throw new IllegalArgumentException("Modifier.haze nodes can not draw Modifier.hazeChild nodes. This should not happen if you are providing correct values for zIndex on Modifier.haze. Alternatively you can use can `canDrawArea` to to filter out parent areas.");
            }
            oh3 snapshot = op5.b();
            Function1 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.e();
            } else {
                readObserver = null;
            }
            // The read of area.b() is bracketed by op5.c and op5.e with the same snapshot,
            // previous value and observer; the catch runs op5.e before rethrowing, so the pair is
            // closed on failure too.
            oh3 previous = op5.c(snapshot);
            long areaOffset;
            try {
                areaOffset = area.b();
            } catch (Throwable e) {
                op5.e(snapshot, previous, readObserver);
                throw e;
            }
            // An unspecified offset counts as zero.
            if ((areaOffset & 0x7fffffff7fffffffL) == 9205357640488583168L) {
                areaOffset = 0L;
            }
            op5.e(snapshot, previous, readObserver);
            if (isFinite(areaOffset) && !lf2.c(areaOffset, 0L)) {
                float dx = Float.intBitsToFloat((int) (areaOffset >> 32));
                float dy = Float.intBitsToFloat((int) (areaOffset & 0xffffffffL));
                ((u54) scope.H().T).I(dx, dy);
                try {
                    drawAreaLayer(scope, area);
                } finally {
                    ((u54) scope.H().T).I(-dx, -dy);
                }
                continue;
            }
            drawAreaLayer(scope, area);
        }
    }

    // Draws the area's layer unless it is missing, released or empty.
    private static void drawAreaLayer(vt0 scope, ef1 area) {
        rd1 layer = area.a();
        if (layer == null || layer.s) {
            return;
        }
        long layerSize = layer.u;
        // Either int half of u at zero or below skips the draw, e.g. width 0 with height 50.
        if ((int) (layerSize >> 32) <= 0 || (int) (layerSize & 0xffffffffL) <= 0) {
            return;
        }
        w05.a(scope, layer);
    }

    // True when both floats packed into the value are finite.
    private static boolean isFinite(long packed) {
        // Keeps each half's exponent bits and XORs them with the all-ones exponent, so a half
        // becomes zero only for infinity or NaN; subtracting 1 from each half then sets that
        // half's top bit only when it was zero. For 1.0f the exponent bits are 0x3F800000, the XOR
        // gives 0x40000000, no top bit is set, so it counts as finite.
        return ((packed & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L;
    }

    private static long pack(float first, float second) {
        // Masking the low int with 0xffffffffL stops sign extension: in pack(1f, -1f), the
        // negative bits of -1f would otherwise fill the high half and wipe out the 1f.
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
    }
}
