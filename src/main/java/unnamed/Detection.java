package unnamed;

/**
 * One overlay frame of the scanner (the DrawOptions CardScanner publishes) under the names the
 * overlay drawing reads: the timestamp, the quads with their scores and aspect ratios, the frame
 * size, the crop box (left, top and its width and height as right and bottom), whether the card is
 * latched (locked) or tracked (stable), the measured speed ratio (aspect) and the best score.
 */
public final class Detection extends DrawOptions {
    public final java.util.List quads;
    public final float[] scores;
    public final float[] ratios;
    public final FrameSize frameSize;
    public final Bounds bounds;
    public final boolean locked;
    public final boolean stable;
    public final Double aspect;
    public final double confidence;

    public Detection(DrawOptions frame) {
        super(frame.scale, frame.alignment, frame.items, frame.clipEnabled, frame.xOffsets, frame.yOffsets, frame.bounds,
                frame.startIndex, frame.endIndex, frame.maxWidth, frame.ratio, frame.animated, frame.delay);
        this.quads = frame.items != null ? frame.items : java.util.Collections.emptyList();
        this.scores = frame.xOffsets != null ? frame.xOffsets : new float[0];
        this.ratios = frame.yOffsets != null ? frame.yOffsets : new float[0];
        this.frameSize = frame.alignment != null ? new FrameSize(frame.alignment.windowWidth, frame.alignment.windowHeight) : new FrameSize(0.0, 0.0);
        Letterbox box = frame.bounds;
        this.bounds = box != null ? new Bounds(box.left, box.top, box.width, box.height) : new Bounds(0.0, 0.0, 0.0, 0.0);
        this.locked = frame.animated;
        this.stable = frame.clipEnabled;
        this.aspect = frame.maxWidth;
        double best = 0.0;
        for (float score : this.scores) {
            best = Math.max(best, score);
        }
        this.confidence = best;
    }
}
