package unnamed;

/** Box's measure policy under the holder name the export screen uses (see Boxes). */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static BoxPolicy boxPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return Boxes.measurePolicy(alignment, propagateMinConstraints);
    }
}
