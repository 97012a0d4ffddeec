package unnamed;

/** A subcompose scope: the node it measures for (its density) and the layout direction. */
public final class SubcomposeHost {
    public final DensitySource target;
    public final LayoutDirection layoutDirection;

    public SubcomposeHost(DensitySource target, LayoutDirection layoutDirection) {
        this.target = target;
        this.layoutDirection = layoutDirection;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }
}
