/*
 * Works out the geometry of one of several small icons inside a square centred in the scope's
 * area; the shape is chosen by iconType's ordinal. Each case gives its shapes as fractions of the
 * square's side and converts them with IconGeometry.point, whose long result holds x's float bits
 * in the high 32 bits and y's in the low 32. The points then go to vt0 calls, ga paths or
 * IconGeometry helpers. Every call gets strokeOffset, except where case 1 has a frameSink or case
 * 2 passes ColorConstants.contrast. invoke returns Unit, or null for an unknown ordinal.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class IconDrawFunction implements Function1 {
    public final IconType iconType;
    public final long strokeOffset;
    /**
     * Optional: only case 1 reads it, and it chooses vt0.F over vt0.o0 when non-null.
     */
    public final FrameSink frameSink;

    public IconDrawFunction(IconType iconType, long strokeColor, FrameSink layer) {
        this.iconType = iconType;
        this.strokeOffset = strokeColor;
        this.frameSink = layer;
    }

    @Override
    public final Object invoke(Object p0) {
        vt0 drawScope = (vt0) p0;
        // getClass() throws NullPointerException at once if the argument is null.
        drawScope.getClass();

        // size is the square's side. The next two lines centre the square by halving the leftover
        // width and height: for a 100 by 60 area where size is 60, ox = (100 − 60) / 2 = 20 and oy
        // = 0.
        float size = PackedSize.minDimension(drawScope.d());
        // d() packs the width's float bits in the high 32 bits and the height's in the low 32. The
        // same packing is used for every point, size and radius built below.
        float ox = (Float.intBitsToFloat((int) (drawScope.d() >> 32)) - size) / 2f;
        float oy = (Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) - size) / 2f;

        // tenth is reused in case 0's vt0.F0 call. The default stroke width is tenth clamped to at
        // least 1: size 8 gives 1, size 40 gives 4.
        float tenth = size * 0.1f;
        float defaultStroke = Math.max(1f, tenth);
        Stroke defaultBrush = new Stroke(defaultStroke, 0.0f, 1, 1, null, 18);

        // Cases follow IconType's declaration order, so reordering the enum changes which geometry
        // each constant gets; only FLASHLIGHT_ON is also checked by name.
        switch (iconType.ordinal()) {
            case 0 -> {
                // Three slider rows, each a line broken around a knob.
                float[] knobPositions = {0.66f, 0.34f, 0.56f};
                Stroke sliderStroke = new Stroke(Math.max(1f, size * 0.09f), 0.0f, 1, 0, null, 26);
                for (int i = 0; i < 3; i++) {
                    float knobX = knobPositions[i];
                    // The rows sit at 0.22, 0.50 and 0.78 of the side.
                    float rowY = i * 0.28f + 0.22f;
                    // The two calls span 0.08 to knobX − 0.12 and knobX + 0.12 to 0.92, leaving a
                    // gap of 0.24 around the knob. For the first row, knobX 0.66 gives 0.08–0.54
                    // and 0.78–0.92.
                    vt0.C(drawScope, strokeOffset, IconGeometry.point(ox, size, oy, 0.08f, rowY), IconGeometry.point(ox, size, oy, knobX - 0.1f - 0.02f, rowY), sliderStroke.width, 480);
                    vt0.C(drawScope, strokeOffset, IconGeometry.point(ox, size, oy, knobX + 0.1f + 0.02f, rowY), IconGeometry.point(ox, size, oy, 0.92f, rowY), sliderStroke.width, 480);
                    vt0.F0(drawScope, strokeOffset, tenth, IconGeometry.point(ox, size, oy, knobX, rowY), 0.0f, sliderStroke, 104);
                }
            }
            case 1 -> {
                // The rectangle is 0.66 of the side wide and 0.92 tall, centred in the square:
                // with size 100 and ox and oy 0, its top-left is (17, 4).
                float width = size * 0.66f;
                float height = size * 0.92f;
                long left = Float.floatToRawIntBits((size - width) / 2f + ox);
                // left goes in the high 32 bits and top in the low 32. Masking top with
                // 0xffffffffL stops a negative int's sign extension from overwriting the high
                // half.
                long topLeft = Float.floatToRawIntBits((size - height) / 2f + oy) & 0xffffffffL | left << 32;
                float radius = 0.16f * width;
                // Both halves hold the same value, 0.16 of the width: 10.56 for size 100.
                long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
                // Both branches pass the same top-left, radius and packed width and height (width
                // high, height low); they differ only in the vt0 call and in passing frameSink or
                // strokeOffset.
                if (frameSink != null) {
                    vt0.F(drawScope, frameSink, topLeft, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL, cornerRadius, null, 240);
                } else {
                    long widthBits = Float.floatToRawIntBits(width);
                    vt0.o0(drawScope, strokeOffset, topLeft, Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32, cornerRadius, null, 240);
                }
            }
            case 2, 3 -> {
                // Six points, symmetric about x 0.5, run from the top edge at y 0.2 down to a
                // narrower edge at y 0.44 (x 0.38–0.62).
                ga outline = PathFactory.create();
                // Each point is built with IconGeometry.point and unpacked into float x (high
                // bits) and y (low bits) before it goes to the path.
                outline.i(Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.27f, 0.2f) >> 32)), Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.27f, 0.2f) & 0xffffffffL)));
                outline.h(Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.73f, 0.2f) >> 32)), Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.73f, 0.2f) & 0xffffffffL)));
                outline.h(Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.73f, 0.3f) >> 32)), Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.73f, 0.3f) & 0xffffffffL)));
                outline.h(Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.62f, 0.44f) >> 32)), Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.62f, 0.44f) & 0xffffffffL)));
                outline.h(Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.38f, 0.44f) >> 32)), Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.38f, 0.44f) & 0xffffffffL)));
                outline.h(Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.27f, 0.3f) >> 32)), Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.27f, 0.3f) & 0xffffffffL)));
                outline.e();
                vt0.m0(drawScope, outline, strokeOffset, 0.0f, null, 60);

                // This block starts at (0.38, 0.46) and is 0.24 of the side wide and 0.5 tall. It
                // spans x 0.38–0.62, matching the outline's narrow edge, and y 0.46–0.96.
                long handleTopLeft = IconGeometry.point(ox, size, oy, 0.38f, 0.46f);
                long handleWidth = Float.floatToRawIntBits(size * 0.24f);
                long handleSize = Float.floatToRawIntBits(size * 0.5f) & 0xffffffffL | handleWidth << 32;
                float corner = 0.05f * size;
                vt0.o0(drawScope, strokeOffset, handleTopLeft, handleSize, (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL, null, 240);
                // ColorConstants.contrast goes where case 0's vt0.F0 passes strokeOffset, with
                // 0.045 of the side at (0.5, 0.62), centred across the block above.
                vt0.F0(drawScope, ColorConstants.contrast, 0.045f * size, IconGeometry.point(ox, size, oy, 0.5f, 0.62f), 0.0f, null, 56);
                // Only FLASHLIGHT_ON adds these three lines above the outline's top edge at y 0.2:
                // one vertical at x 0.5, and two slanted ones mirrored about 0.5 (0.22 to 0.28 and
                // 0.78 to 0.72).
                if (iconType == IconType.FLASHLIGHT_ON) {
                    Stroke beamStroke = new Stroke(Math.max(1f, size * 0.08f), 0.0f, 1, 0, null, 26);
                    IconGeometry.drawLine(drawScope, strokeOffset, ox, size, oy, beamStroke, 0.5f, 0.02f, 0.5f, 0.11f);
                    IconGeometry.drawLine(drawScope, strokeOffset, ox, size, oy, beamStroke, 0.22f, 0.07f, 0.28f, 0.14f);
                    IconGeometry.drawLine(drawScope, strokeOffset, ox, size, oy, beamStroke, 0.78f, 0.07f, 0.72f, 0.14f);
                }
            }
            case 4 -> {
                // Two three-point paths share the baseline y 0.86. The first peaks at (0.66, 0.3)
                // over x 0.36–0.98; the second peaks lower, at (0.32, 0.44), over x 0.02–0.62, so
                // they overlap between 0.36 and 0.62.
                ga outline = PathFactory.create();
                outline.i(Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.36f, 0.86f) >> 32)), Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.36f, 0.86f) & 0xffffffffL)));
                outline.h(Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.66f, 0.3f) >> 32)), Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.66f, 0.3f) & 0xffffffffL)));
                outline.h(Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.98f, 0.86f) >> 32)), Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.98f, 0.86f) & 0xffffffffL)));
                outline.e();

                ga path = PathFactory.create();
                path.i(Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.02f, 0.86f) >> 32)), Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.02f, 0.86f) & 0xffffffffL)));
                path.h(Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.32f, 0.44f) >> 32)), Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.32f, 0.44f) & 0xffffffffL)));
                path.h(Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.62f, 0.86f) >> 32)), Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.62f, 0.86f) & 0xffffffffL)));
                path.e();

                vt0.m0(drawScope, outline, strokeOffset, 0.0f, null, 60);
                vt0.m0(drawScope, path, strokeOffset, 0.0f, null, 60);
            }
            case 5 -> {
                ga outline = PathFactory.create();
                // The top edge zigzags through heights 0.12, 0.24, 0.08, 0.24, 0.12. Then two ga.f
                // calls take three points each, the second ending back on the start point (0.3,
                // 0.12).
                outline.i(Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.3f, 0.12f) >> 32)), Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.3f, 0.12f) & 0xffffffffL)));
                outline.h(Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.4f, 0.24f) >> 32)), Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.4f, 0.24f) & 0xffffffffL)));
                outline.h(Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.5f, 0.08f) >> 32)), Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.5f, 0.08f) & 0xffffffffL)));
                outline.h(Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.6f, 0.24f) >> 32)), Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.6f, 0.24f) & 0xffffffffL)));
                outline.h(Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.7f, 0.12f) >> 32)), Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.7f, 0.12f) & 0xffffffffL)));
                outline.f(Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.72f, 0.36f) >> 32)), Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.72f, 0.36f) & 0xffffffffL)), Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.62f, 0.48f) >> 32)), Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.62f, 0.48f) & 0xffffffffL)), Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.5f, 0.48f) >> 32)), Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.5f, 0.48f) & 0xffffffffL)));
                outline.f(Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.38f, 0.48f) >> 32)), Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.38f, 0.48f) & 0xffffffffL)), Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.28f, 0.36f) >> 32)), Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.28f, 0.36f) & 0xffffffffL)), Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.3f, 0.12f) >> 32)), Float.intBitsToFloat((int) (IconGeometry.point(ox, size, oy, 0.3f, 0.12f) & 0xffffffffL)));
                outline.e();
                vt0.m0(drawScope, outline, strokeOffset, 0.0f, null, 60);
                // One line runs from the shape's bottom at (0.5, 0.48) down to 0.94. Two more
                // leave (0.5, 0.86) and rise to (0.24, 0.62) and (0.76, 0.62).
                IconGeometry.drawLine(drawScope, strokeOffset, ox, size, oy, defaultBrush, 0.5f, 0.48f, 0.5f, 0.94f);
                IconGeometry.drawLine(drawScope, strokeOffset, ox, size, oy, defaultBrush, 0.5f, 0.86f, 0.24f, 0.62f);
                IconGeometry.drawLine(drawScope, strokeOffset, ox, size, oy, defaultBrush, 0.5f, 0.86f, 0.76f, 0.62f);
            }
            // Cases 6, 8 and 9 pass three x,y pairs to drawPolyline with a thicker stroke clamped
            // to at least 1. Case 6 runs (0.14, 0.54) → (0.4, 0.8) → (0.88, 0.22).
            case 6 -> IconGeometry.drawPolyline(drawScope, strokeOffset, ox, size, oy, new Stroke(Math.max(1f, 0.14f * size), 0.0f, 1, 1, null, 18), 0.14f, 0.54f, 0.4f, 0.8f, 0.88f, 0.22f);
            case 7 -> {
                // Two diagonals join opposite corners of the 0.2–0.8 box and cross at the centre.
                IconGeometry.drawLine(drawScope, strokeOffset, ox, size, oy, defaultBrush, 0.2f, 0.2f, 0.8f, 0.8f);
                IconGeometry.drawLine(drawScope, strokeOffset, ox, size, oy, defaultBrush, 0.8f, 0.2f, 0.2f, 0.8f);
            }
            // Cases 8 and 9 mirror each other about x 0.5 (0.66 and 0.34, 0.3 and 0.7), with the
            // middle point at y 0.5.
            case 8 -> IconGeometry.drawPolyline(drawScope, strokeOffset, ox, size, oy, new Stroke(Math.max(1f, size * 0.13f), 0.0f, 1, 1, null, 18), 0.66f, 0.14f, 0.3f, 0.5f, 0.66f, 0.86f);
            case 9 -> IconGeometry.drawPolyline(drawScope, strokeOffset, ox, size, oy, new Stroke(Math.max(1f, size * 0.13f), 0.0f, 1, 1, null, 18), 0.34f, 0.14f, 0.7f, 0.5f, 0.34f, 0.86f);
            // Any other ordinal is reported through ErrorLogger.reportUnexpected, and invoke
            // returns null instead of Unit.
            default -> {
                ErrorLogger.reportUnexpected();
                return null;
            }
        }
        return Unit.INSTANCE;
    }
}
