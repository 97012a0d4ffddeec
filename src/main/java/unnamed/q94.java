package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Modifier.wrapContentHeight / wrapContentWidth / wrapContentSize (WrapContentElement): the
 * content is measured free of the incoming minimum along the direction (with unbounded also free
 * of the maximum), and placed within the space as alignmentCallback says, given the room left
 * over (IntSize packed width << 32 | height; it answers an IntOffset packed the same way).
 */
public final class q94 implements x72, MeasureModifier {
    public final aq0 direction;
    public final boolean unbounded;
    public final Function2 alignmentCallback;
    public final Object align;

    public q94(aq0 direction, boolean unbounded, Function2 alignmentCallback, Object align) {
        this.direction = direction;
        this.unbounded = unbounded;
        this.alignmentCallback = alignmentCallback;
        this.align = align;
    }

    @Override
    public MeasureResult measure(MeasureEnv scope, Measurable measurable, long constraints) {
        boolean width = direction != aq0.Vertical;
        boolean height = direction != aq0.Horizontal;
        long inner = Constraints.of(
                width ? 0 : Constraints.getMinWidth(constraints),
                width && unbounded ? Constraints.INFINITY : Constraints.getMaxWidth(constraints),
                height ? 0 : Constraints.getMinHeight(constraints),
                height && unbounded ? Constraints.INFINITY : Constraints.getMaxHeight(constraints));
        Placeable placeable = measurable.measure(inner);
        int w = Math.max(Constraints.getMinWidth(constraints), Math.min(placeable.width, Constraints.getMaxWidth(constraints)));
        int h = Math.max(Constraints.getMinHeight(constraints), Math.min(placeable.height, Constraints.getMaxHeight(constraints)));
        long room = ((long) (w - placeable.width) << 32) | ((h - placeable.height) & 0xffffffffL);
        long offset = (Long) alignmentCallback.invoke(room, null);
        int x = (int) (offset >> 32);
        int y = (int) offset;
        return scope.layout(w, h, null, s -> {
            ((PlacementScope) s).place(placeable, x, y);
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof q94)) {
            return false;
        }
        q94 e = (q94) o;
        return direction == e.direction && unbounded == e.unbounded && java.util.Objects.equals(align, e.align);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(direction, unbounded, align);
    }
}
