package unnamed;

/** A composition context (rememberCompositionContext): the composer and the locals at the remembering place, which subcompositions see. */
public final class FocusHandle {
    public final Composer composer;
    public final LocalMap locals;

    public FocusHandle(Composer composer, LocalMap locals) {
        this.composer = composer;
        this.locals = locals;
    }
}
