package unnamed;

/**
 * How content enters (Compose's EnterTransition): a fade from an alpha and a vertical slide from
 * an offset its lambda computes from the content's full height, each by its own spec.
 */
public final class EnterEffect {
    public final AnimSpec fade;
    public final float initialAlpha;
    public final AnimSpec slide;
    /** Full height (Integer) to the starting offset in px (Integer), or null. */
    public final Callback1 initialOffset;

    public EnterEffect(AnimSpec fade, float initialAlpha, AnimSpec slide, Callback1 initialOffset) {
        this.fade = fade;
        this.initialAlpha = initialAlpha;
        this.slide = slide;
        this.initialOffset = initialOffset;
    }

    /** Both at once; where both animate the same thing, this one's part wins. */
    public EnterEffect plus(EnterEffect other) {
        boolean ownFade = fade != null;
        boolean ownSlide = slide != null;
        return new EnterEffect(ownFade ? fade : other.fade, ownFade ? initialAlpha : other.initialAlpha,
                ownSlide ? slide : other.slide, ownSlide ? initialOffset : other.initialOffset);
    }
}
