/*
 * Holds per-emitter state for particles drawn along paths and renders them. drawSegment paints a
 * band along one particle's path that fades out at both ends. drawParticles draws glowing dots
 * from each visible particle's packed coordinates, once per layer. drawLabels fills each visible
 * particle's outline. The particles list, frameCounter and the shared hsvBuffer are mutable fields
 * reused across calls, and each hueToColor call overwrites hsvBuffer.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PathMeasure;

import java.util.ArrayList;
import java.util.Iterator;

public final class ParticleEmitter {

    /**
     * The palette is indexed at 2, 0 and 3, so ParticleKind.PALETTE must hold at least four
     * ColorValue entries when this class loads.
     */
    public static final long colorA = ((ColorValue) ParticleKind.PALETTE.get(2)).value;
    public static final long colorB = ((ColorValue) ParticleKind.PALETTE.get(0)).value;
    public static final long colorC = ((ColorValue) ParticleKind.PALETTE.get(3)).value;
    // pseudo-random values in [0, 1), five per row
    public static final double[] noiseTable;

    static {
        // The 210 entries form 42 rows. The sine argument mixes the column (1 to 5) with the row,
        // and subtracting the floor keeps only the fractional part.
        double[] values = new double[210];
        for (int i = 0; i < 210; i++) {
            int row = i / 5;
            double raw = Math.sin((i % 5 + 1) * 78.233 + row * 12.9898) * 43758.5453;
            values[i] = raw - Math.floor(raw);
        }
        noiseTable = values;
    }

    public final LongState frameCounter =
            new LongState(0L);

    public final ArrayList<Particle> particles = new ArrayList(4);
    public final float[][] quads = new float[4][8];

    public double intensity = 0.62;
    public float scale = 1.0f;

    public final PathMeasureWrapper pathSlicer
            = new PathMeasureWrapper(new PathMeasure());


    public final float density;
    public final float[] hsvBuffer = new float[3];

    public double lastFrameTime, phase;
    public final double minConfidence;
    public float width;

    /**
     * The second argument becomes density and the first becomes minConfidence. intensity, scale
     * and width keep their defaults of 0.62, 1.0 and 0.
     */
    public ParticleEmitter(final double initialSpeed,
                    final float particleDensity) {
        this.density = particleDensity;
        this.minConfidence = initialSpeed;
    }

    public static void drawSegment(final DrawContext drawContext, final Particle particle,
                                    final double center, final double halfLength,
                                    final long p1, final long p2,
                                    long baseColor, final float alphaStart, final float strokeWidth) {
        // center and halfLength are fractions along the path's bounds. The segment is skipped only
        // when it lies wholly outside [0, 1].
        PathData path = particle.path;
        double segEnd = center + halfLength;
        // Example: center 1.1 with halfLength 0.05 gives segStart 1.05, so nothing is drawn.
        // Center 0.98 draws, with its stops clamped to 0.93, 0.98 and 1.0.
        if (!(segEnd <= 0.0)) {
            double segStart = center - halfLength;
            if (!(segStart >= 1.0)) {
                FloatRect rectF = path.getBounds();
                float bottom = rectF.bottom;
                float right = rectF.right;
                float top = rectF.top;
                float left = rectF.left;
                float t1 = (float) MathUtil.clamp(segStart, 0.0, 1.0);
                float t2 = (float) MathUtil.clamp(center, 0.0, 1.0);
                float t3 = (float) MathUtil.clamp(segEnd, 0.0, 1.0);

                // The gradient is fully transparent at both ends and reaches alphaStart at the
                // center.
                Pair[] stops = new Pair[]{
                        new Pair(t1, new ColorValue(ColorValue.withAlpha(baseColor, 0.0f))),
                        new Pair(t2, new ColorValue(ColorValue.withAlpha(baseColor, alphaStart))),
                        new Pair(t3, new ColorValue(ColorValue.withAlpha(baseColor, 0.0f)))
                };

                // p1 and p2 hold x in the high 32 bits and y in the low 32 bits, both as fractions
                // of the bounds. Scaling by width or height and adding left or top gives absolute
                // points. Example: x 0.5 with left 10 and width 100 gives 60.
                float localDx1 = Float.intBitsToFloat((int) (p1 >> 32));
                float width = right - left;
                float localDy1 = Float.intBitsToFloat((int) (p1 & 0xffffffffL));
                float height = bottom - top;
                long offset1 = (((long) Float.floatToRawIntBits(localDx1 * width + left)) << 32)
                        | (Float.floatToRawIntBits(localDy1 * height + top) & 0xffffffffL);

                float localDx2 = Float.intBitsToFloat((int) (p2 >> 32));
                float localDy2 = Float.intBitsToFloat((int) (p2 & 0xffffffffL));
                long offset2 =  (((long) Float.floatToRawIntBits(localDx2 * width + left)) << 32)
                        | (Float.floatToRawIntBits(localDy2 * height + top) & 0xffffffffL);

                // Gradient takes colors and positions as separate lists, built here in stop order.
                ArrayList colors = new ArrayList(3);
                for (int i = 0; i < 3; i++) {
                    ColorValue stopColor = (ColorValue) stops[i].second;
                    long value = stopColor.value;
                    colors.add(stopColor);
                }

               ArrayList positions = new ArrayList(3);
                for (int i = 0; i < 3; i++) {
                    float pos = ((Number) stops[i].first).floatValue();
                    positions.add(pos);
                }

                Gradient brush = new Gradient(colors, positions, offset1, offset2);

                // The size is read before save so that SharedUtils.restoreAfterDraw in the finally
                // block gets it. The restore call runs even when clipping or filling throws.
                TransportRuntime t = drawContext.getRuntime();
                long size = t.getSize();
                t.getTertiaryConfig().save();
                try {
                    ((TransportRuntime) ((MotionHolder) t.holder).runtime).getTertiaryConfig().clipPath(path);
                    DrawContext.fillRect(drawContext, brush, rectF.topLeft(),
                            (((long) Float.floatToRawIntBits(width)) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL),
                            strokeWidth, null, null, 0, 112);
                } finally {
                    SharedUtils.restoreAfterDraw(t, size);
                }
            }
        }
    }

    /**
     * Called once per layer: tailLayer picks the entries whose flag is 1.0, and false picks all
     * the others.
     */
    public final void drawParticles(final DrawContext drawContext, final boolean tailLayer) {
        Iterator iterator = particles.iterator();
        iterator.getClass();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            next.getClass();

            final Particle particle = (Particle) next;

            // coords stores four floats per entry (x, y, radius, layer flag), and count sets how
            // many entries are read.
            float[] coordBuffer = particle.coords;

            if (particle.visible) {
                // Example: particle alpha 0.8 gives a range of 0.76 in the tail layer and 0.44
                // otherwise.
                float frameLifetime = tailLayer ?   0.95f : 0.55f;
                float range = particle.alpha * frameLifetime;
                int lineCount = particle.count;

                for (int i = 0; i < lineCount; i++) {
                    int idx = i * 4;
                    float layerFlag = coordBuffer[idx + 3];
                    if ((layerFlag == 1.0f) == tailLayer) {

                        float localDx1 = coordBuffer[idx+ 0];
                        float localDy1 = coordBuffer[idx+ 1];
                        long p1 =  (((long) Float.floatToRawIntBits(localDx1)) << 32)
                                | (Float.floatToRawIntBits(localDy1) & 0xffffffffL);
                        float trailRadius = coordBuffer[idx + 2];

                        // Three concentric circles are drawn, from the largest and faintest
                        // inward. With radius 10 and range 0.76 they are radius 24 at 0.1216, 15
                        // at 0.228, and 10 at 0.76.
                        DrawContext.fillCircle(drawContext, ParticleKind.GLOW_COLOR, trailRadius*2.4f, p1,
                                range*0.16f, null, 112);

                        DrawContext.fillCircle(drawContext, ParticleKind.GLOW_COLOR, trailRadius* 1.5f, p1,
                                range*0.3f, null, 112);
                        DrawContext.fillCircle(drawContext, ParticleKind.GLOW_COLOR, trailRadius, p1,
                                range, null, 112);
                    }

                }
            }
        }
    }

    public final long hueToColor(double hue, float saturation) {
        // Java's % keeps the sign, leaving hue in (-1, 1). Adding 1 and taking % again maps it
        // into [0, 1), so -0.25 becomes 0.75, which is 270 degrees. Brightness is fixed at 1.
        hue %= 1.0;
        float[] h = hsvBuffer;
        h[0] = (float) ((hue + 1.0) % 1.0) * 360.0F;
        h[1] = (float) saturation;
        h[2] = 1.0F;

        int color = Color.HSVToColor(h);
        return ArrayUtil.toColorValue(color);
    }
    public final void reset() {
        // only the read: a drawing that calls this redraws with each step of the frame counter
        frameCounter.getLongValue();
    }

    /**
     * Only visible particles have their path filled, using ParticleKind.OUTLINE.
     */
    public final void drawLabels(final Disposable stage) {
        Iterator iterator = particles.iterator();
        iterator.getClass();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            next.getClass();
            final Particle particle = (Particle) next;


            if (particle.visible) {

                DrawContext.fillPath(stage, particle.path, ParticleKind.OUTLINE,
                        0.0f, null, 28);
            }
        }
    }
}
