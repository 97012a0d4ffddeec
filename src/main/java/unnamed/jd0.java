package unnamed;

/** The composition a restart scope belongs to, as the scope's owner: s invalidates the scope. */
public final class jd0 {
    public final Composer composer;

    public jd0(Composer composer) {
        this.composer = composer;
    }

    /** Invalidates scope so its group recomposes; instance is the changed value, if known. */
    public void s(pv2 scope, Object instance) {
        scope.invalidate();
    }
}
