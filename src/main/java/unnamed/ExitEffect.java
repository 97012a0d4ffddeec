package unnamed;

/**
 * How content exits (Compose's ExitTransition): a fade to an alpha and a vertical slide to an
 * offset its lambda computes from the content's full height, each by its own spec.
 */
public final class ExitEffect {
    public final AnimSpec fade;
    public final float targetAlpha;
    public final AnimSpec slide;
    /** Full height (Integer) to the final offset in px (Integer), or null. */
    public final Callback1 targetOffset;

    public ExitEffect(AnimSpec fade, float targetAlpha, AnimSpec slide, Callback1 targetOffset) {
        this.fade = fade;
        this.targetAlpha = targetAlpha;
        this.slide = slide;
        this.targetOffset = targetOffset;
    }

    public ExitEffect plus(ExitEffect other) {
        boolean ownFade = fade != null;
        boolean ownSlide = slide != null;
        return new ExitEffect(ownFade ? fade : other.fade, ownFade ? targetAlpha : other.targetAlpha,
                ownSlide ? slide : other.slide, ownSlide ? targetOffset : other.targetOffset);
    }
}
