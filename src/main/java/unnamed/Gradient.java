/*
 * Paints a linear gradient into the target's paint. Colors and optional stop positions become an
 * Android LinearGradient between two packed points, clamped past the ends, and the given alpha is
 * applied.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import java.util.List;

/**
 * A linear gradient brush (Brush.linearGradient): colors (ColorValue) at positions 0..1 from start
 * to end (packed offsets); null positions spread the colors evenly.
 */
public final class Gradient extends FrameSink {
    public final List colors;
    public final List positions;
    public final long start;
    public final long end;

    public Gradient(List colors, List positions, long start, long end) {
        this.colors = colors;
        this.positions = positions;
        this.start = start;
        this.end = end;
    }

    @Override
    public void draw(float alpha, long size, z9 target) {
        int n = colors.size();
        int[] argb = new int[n];
        // With no positions, no stops array is built and null is passed on, which LinearGradient
        // reads as evenly spaced colors. When positions are given, there must be at least as many
        // as there are colors.
        float[] stops = positions != null ? new float[n] : null;
        for (int i = 0; i < n; i++) {
            argb[i] = Colors.toArgb(((ColorValue) colors.get(i)).value);
            if (stops != null) {
                stops[i] = ((Number) positions.get(i)).floatValue();
            }
        }
        // The high 32 bits of a packed point hold x's float bits and the low 32 bits hold y's. The
        // (int) cast keeps the low half.
        float x0 = Float.intBitsToFloat((int) (start >> 32));
        float y0 = Float.intBitsToFloat((int) start);
        float x1 = Float.intBitsToFloat((int) (end >> 32));
        float y1 = Float.intBitsToFloat((int) end);
        target.paint.setShader(new LinearGradient(x0, y0, x1, y1, argb, stops, Shader.TileMode.CLAMP));
        // Alpha is clamped to 0..1 before scaling, so 0.5 gives round(127.5) = 128 and 1.7 gives
        // 255.
        target.paint.setAlpha(Math.round(255 * Math.max(0.0f, Math.min(1.0f, alpha))));
    }
}
