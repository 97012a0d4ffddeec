package unnamed;

/** Focus of a settled frame: frame time, focus score, the bar it must reach, whether the scanner waits, card height (px) and the scale to 680 px. */
public final class FocusEvent {
    public final double frameTime;
    public final double focus;
    public final double bar;
    public final boolean waiting;
    public final double cardHeight;
    public final double scaleUp;

    public FocusEvent(double frameTime, double focus, double bar, boolean waiting, double cardHeight, double scaleUp) {
        this.frameTime = frameTime;
        this.focus = focus;
        this.bar = bar;
        this.waiting = waiting;
        this.cardHeight = cardHeight;
        this.scaleUp = scaleUp;
    }

    /** Whether the read waits for a sharper frame (the diagnostics' "deferred"). */
    public boolean getDeferred() {
        return waiting;
    }

    /** How much the card is scaled up to the reading size (the diagnostics' "warp"). */
    public double getWarp() {
        return scaleUp;
    }
}
