/*
 * Holds drawing parameters in final fields. One constructor stores its arguments as given. The
 * other takes a mask that swaps chosen arguments for defaults before delegating.
 */
package unnamed;

import java.util.List;

public class DrawOptions {
    public final double scale;
    public final PointTransform alignment;
    public final List items;
    public final boolean clipEnabled;
    public final float[] xOffsets;
    public final float[] yOffsets;
    public final Letterbox bounds;
    public final int startIndex;
    public final int endIndex;
    public final Double maxWidth;
    public final double ratio;
    public final boolean animated;
    public final double delay;

    // Each set bit of defaultsMask replaces the matching argument with its default value
    public DrawOptions(double scale, PointTransform alignment, List items, boolean clipEnabled, float[] xOffsets,
            float[] yOffsets, Letterbox bounds, int startIndex, int endIndex, Double maxWidth, double ratio,
            boolean animated, double delay, int defaultsMask) {
        // Bits and their defaults: 0x10 and 0x20 give empty offset arrays, 0x40 an all-zero
        // Letterbox, 0x80 and 0x100 index 0, 0x200 a null maxWidth, 0x400 ratio 0.5, 0x800 false
        // and 0x1000 delay 0.0. Lower bits are ignored, so the first four arguments always pass
        // through. A mask of 0x30 empties both offset arrays and keeps everything else. Each
        // default array is created fresh per call.
        this(scale, alignment, items, clipEnabled, (defaultsMask & 0x10) != 0 ? new float[0] : xOffsets,
                (defaultsMask & 0x20) != 0 ? new float[0] : yOffsets,
                (defaultsMask & 0x40) != 0 ? new Letterbox(0.0, 0.0, 0.0, 0.0) : bounds,
                (defaultsMask & 0x80) != 0 ? 0 : startIndex, (defaultsMask & 0x100) != 0 ? 0 : endIndex,
                (defaultsMask & 0x200) != 0 ? null : maxWidth, (defaultsMask & 0x400) != 0 ? 0.5 : ratio,
                (defaultsMask & 0x800) != 0 ? false : animated, (defaultsMask & 0x1000) != 0 ? 0.0 : delay);
    }

    public DrawOptions(double scale, PointTransform alignment, List items, boolean clipEnabled, float[] xOffsets,
            float[] yOffsets, Letterbox bounds, int startIndex, int endIndex, Double maxWidth, double ratio,
            boolean animated, double delay) {
        this.scale = scale;
        this.alignment = alignment;
        this.items = items;
        this.clipEnabled = clipEnabled;
        this.xOffsets = xOffsets;
        this.yOffsets = yOffsets;
        this.bounds = bounds;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.maxWidth = maxWidth;
        this.ratio = ratio;
        this.animated = animated;
        this.delay = delay;
    }
}
