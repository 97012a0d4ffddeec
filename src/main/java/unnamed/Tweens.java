package unnamed;

/** tween(durationMillis, delayMillis, easing) as the decompiled callers call it, with a defaults mask. */
public final class Tweens {
    private Tweens() {
    }

    /** Bit 1 of mask leaves the delay at 0, bit 2 the easing at the standard curve. */
    public static AnimSpec tween(int durationMillis, int mask, EasingCurve easing) {
        return AnimSpec.tween(durationMillis, 0, (mask & 4) != 0 || easing == null ? Easings.STANDARD : easing);
    }
}
