package unnamed;

/** BoxScope under its minified name: the scope a Box's children are written in. */
public final class rq {
    public static final rq a = new rq();

    private rq() {
    }

    /** Modifier.align(alignment) for a child of the Box. */
    public ModifierChain b(BoxAlignment alignment) {
        return new BoxAlignElement(alignment);
    }
}
