package unnamed;

/** Box's measure policy under its minified holder (rememberBoxMeasurePolicy). */
public final class mq {
    private mq() {
    }

    public static t52 c(BoxAlignment alignment, boolean propagateMinConstraints) {
        return Boxes.measurePolicy(alignment, propagateMinConstraints);
    }
}
