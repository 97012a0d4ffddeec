package unnamed;

import kotlin.Unit;

/**
 * The scan screen's frame, as a modifier its host hands in: the screen fills the space it is
 * given, and its content keeps clear of the system bars (insets in dp at the top and bottom,
 * 0 where the window does not draw under them).
 */
public final class ScanContext extends NodeElement implements ModifierChain {
    public final float topInsetDp;
    public final float bottomInsetDp;

    public ScanContext(float topInsetDp, float bottomInsetDp) {
        this.topInsetDp = topInsetDp;
        this.bottomInsetDp = bottomInsetDp;
    }

    @Override
    public BaseSource create() {
        Node node = new Node();
        node.top = topInsetDp;
        node.bottom = bottomInsetDp;
        return node;
    }

    @Override
    public void update(BaseSource node) {
        Node n = (Node) node;
        n.top = topInsetDp;
        n.bottom = bottomInsetDp;
        n.invalidateLayout();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ScanContext && ((ScanContext) o).topInsetDp == topInsetDp
                && ((ScanContext) o).bottomInsetDp == bottomInsetDp;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(topInsetDp) * 31 + Float.hashCode(bottomInsetDp);
    }

    static final class Node extends BaseSource implements MeasureModifier {
        float top;
        float bottom;

        @Override
        public MeasureResult measure(MeasureEnv scope, Measurable measurable, long constraints) {
            int width = Constraints.hasBoundedWidth(constraints) ? Constraints.getMaxWidth(constraints) : Constraints.getMinWidth(constraints);
            int height = Constraints.hasBoundedHeight(constraints) ? Constraints.getMaxHeight(constraints) : Constraints.getMinHeight(constraints);
            int topPx = scope.roundToPx(top);
            int bottomPx = scope.roundToPx(bottom);
            int inner = Math.max(0, height - topPx - bottomPx);
            Placeable placeable = measurable.measure(Constraints.of(width, width, inner, inner));
            return scope.layout(width, height, null, s -> {
                ((PlacementScope) s).place(placeable, 0, topPx);
                return Unit.INSTANCE;
            });
        }
    }
}
