package unnamed;

import java.util.List;

/**
 * The scanner's latest overlay frame (a DrawOptions) as the on-screen diagnostics read it: the
 * card quads (x,y corners), the gate's state (latched, resting = a card is tracked and settling),
 * the measured velocity and its bound, how many frames tracked and held, and the detect time.
 */
public final class OverlayFrame {
    public final List<float[]> quads;
    public final boolean latched;
    public final boolean resting;
    public final Double velocity;
    public final double velocityBound;
    public final int trackedFrames;
    public final int held;
    public final double detectMs;

    @SuppressWarnings("unchecked")
    public OverlayFrame(DrawOptions frame) {
        this.quads = (List<float[]>) frame.items;
        this.latched = frame.animated;
        this.resting = frame.clipEnabled;
        this.velocity = frame.maxWidth;
        this.velocityBound = frame.ratio;
        this.trackedFrames = frame.endIndex;
        this.held = frame.startIndex;
        this.detectMs = frame.delay;
    }
}
