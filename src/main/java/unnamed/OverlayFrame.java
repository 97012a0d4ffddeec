package unnamed;

/** The find flash drawn over the preview: a sequence number (every find differs), the card's corners and the window they are in. */
public final class OverlayFrame {
    public final int seq;
    public final float[] quad;
    public final Object frame;

    public OverlayFrame(int seq, float[] quad, Object frame) {
        this.seq = seq;
        this.quad = quad;
        this.frame = frame;
    }
}
