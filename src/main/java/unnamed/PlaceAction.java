package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The placement block of a layout that wraps one measured child: it places the child at the
 * layout's top left (placeable.place(0, 0)). Kind 10 is the size modifier's (ClampedMeasurePolicy),
 * kind 0 the visibility layout's (LayoutOffsetLambda); both place the same way.
 */
public final class PlaceAction implements Function1 {
    public final Placeable placeable;
    public final byte kind;

    public PlaceAction(Placeable placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((PlacementScope) scope).place(placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
