/*
 * Measures the child with the incoming constraints and lays it out at its measured size. During a
 * lookahead pass the size drops to zero unless the measure predicate accepts the current value of
 * scrollState. The child is placed through a PlaceAction, and no alignment lines are reported.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LayoutOffsetLambda extends Lambda implements ComposeFunction {
    public final Function1 measure;
    public final SharedState scrollState;

    public LayoutOffsetLambda(Function1 measure, SharedState scrollState) {
        super(3);
        this.measure = measure;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MeasureScope measureScope = (MeasureScope) obj;
        Measurable measurable = (Measurable) obj2;
        Constraints constraints = (Constraints) obj3;
        Placeable placeable = measurable.measure(constraints.value);
        long size;
        // Only the lookahead pass checks the predicate. The main pass always reports the measured
        // size, so a 120x40 child gets a 120x40 layout there even when the predicate returns
        // false.
        if (measureScope.isLookingAhead()) {
            Object value = this.scrollState.state.getValue();
            if (!((Boolean) this.measure.invoke(value)).booleanValue()) {
                size = 0L;
            } else {
                size = (placeable.height & 4294967295L) | (((long) placeable.width) << 32);
            }
        } else {
            size = (placeable.height & 4294967295L) | (((long) placeable.width) << 32);
        }
        // Width sits in the high 32 bits and height in the low 32 bits. Masking the height keeps
        // its sign bits out of the width half, so the unpacking here gives back both values
        // unchanged.
        int i = (int) (size >> 32);
        int i2 = (int) (size & 4294967295L);
        PlaceAction placeAction = new PlaceAction(placeable, (byte) 0);
        return measureScope.layout(i, i2, EmptyMap.INSTANCE, placeAction);
    }
}
