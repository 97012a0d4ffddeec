package unnamed;

import android.graphics.Path;

/**
 * The scan-flash overlay's state for one flash (id: the flash event's id, Integer.MIN_VALUE for
 * none): the card quad it follows (quad, in frame px, moved by spring), the frame it came from,
 * the width it is drawn at (targetWidth, px), the outline drawn (path, from the scaled corners in
 * output), the content scale (scaler), when it started and last stepped (ms), enabled while it
 * shows, and frameCounter, bumped each drawn frame.
 */
public final class Density2 {
    public final int id;
    public final StateSlot enabled = new StateSlot(Boolean.FALSE);
    public final FrameCounter frameCounter = new FrameCounter();
    public final float[] output = new float[8];
    public final PathBuilder path = new PathBuilder(new Path());
    public final Scaler scaler = new Scaler();
    /** The same scale under the name the glow layers read it by (DrawScaleBlock). */
    public final Scaler converter = scaler;
    public double startTime;
    public double lastTime;
    public Frame frame;
    public SpringSolver spring;
    public float targetWidth;
    public float[] quad = new float[8];

    public Density2(int id) {
        this.id = id;
    }

    /** The overlay content's scale, 0 to 1. */
    public static final class Scaler {
        public float scale;

        public void setScale(float scale) {
            this.scale = scale;
        }

        /** The scale, as the glow layers read it. */
        public float pixelDensity() {
            return scale;
        }
    }
}
