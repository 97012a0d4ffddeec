package unnamed;

/** fadeIn, fadeOut, slideInVertically and slideOutVertically as the decompiled callers call them. */
public final class Transitions {
    private Transitions() {
    }

    /** Bit 1 of mask leaves the starting alpha at 0. */
    public static EnterEffect fadeIn(AnimSpec spec, int mask) {
        return new EnterEffect(spec, 0f, null, null);
    }

    /** Bit 1 of mask leaves the final alpha at 0. */
    public static ExitEffect fadeOut(AnimSpec spec, int mask) {
        return new ExitEffect(spec, 0f, null, null);
    }

    /** Slides in vertically from initialOffset(full height) px to its place. */
    public static EnterEffect slideIn(AnimSpec spec, Callback1 initialOffset) {
        return new EnterEffect(null, 1f, spec, initialOffset);
    }

    /** Slides out vertically from its place to targetOffset(full height) px. */
    public static ExitEffect slideOut(AnimSpec spec, Callback1 targetOffset) {
        return new ExitEffect(null, 1f, spec, targetOffset);
    }
}
