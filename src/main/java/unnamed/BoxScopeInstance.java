package unnamed;

/** BoxScope's one instance under the name the scan screen uses: the scope a Box's children are written in. */
public final class BoxScopeInstance {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    private BoxScopeInstance() {
    }

    /** Modifier.align(alignment) for a child of the Box. */
    public ModifierChain align(BoxAlignment alignment) {
        return new BoxAlignElement(alignment);
    }
}
