package unnamed;

/** Box's measure policy under its minified holder (rememberBoxMeasurePolicy). */
public final class mq {
    private mq() {
    }

    /** Box(modifier) with no content: a layout node that only draws its modifier (see Boxes.box). */
    public static void a(ModifierChain modifier, Composer composer, int changed) {
        Boxes.box(modifier, composer, changed);
    }

    /** Takes the alignment under its minified name (uo); BoxAlignment is the only kind there is. */
    public static t52 c(uo alignment, boolean propagateMinConstraints) {
        return Boxes.measurePolicy((BoxAlignment) alignment, propagateMinConstraints);
    }
}
