package unnamed;

/** Box: its measure policy, and a Box with no content (a layout node that only draws its modifier). */
public final class Boxes {
    private static final BoxPolicy EMPTY_BOX = new BoxPolicy(Alignments.TOP_START, false);

    private Boxes() {
    }

    /** The policy for alignment; the two common ones are shared, others made anew. */
    public static BoxPolicy measurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        if (alignment == Alignments.TOP_START && !propagateMinConstraints) {
            return EMPTY_BOX;
        }
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier) with no content. */
    public static void box(ModifierChain modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-211209833);
        Layouts.startLayout(composer, EMPTY_BOX, modifier);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
