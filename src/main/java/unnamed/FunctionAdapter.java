package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The element of Modifier.offset { } (Compose's OffsetPxElement): its node measures the content
 * unchanged and places it at the offset the function gives when placed (an IntOffset, x in the
 * high half of a Long, y in the low half), so a changing offset only moves the content.
 */
public final class FunctionAdapter extends NodeElement {
    public final SingleArgFunction offset;

    public FunctionAdapter(SingleArgFunction offset) {
        this.offset = offset;
    }

    static final class OffsetNode extends BaseSource implements MeasureModifier {
        SingleArgFunction offset;

        OffsetNode(SingleArgFunction offset) {
            this.offset = offset;
        }

        @Override
        public MeasureResult measure(MeasureEnv scope, Measurable measurable, long constraints) {
            Placeable placeable = measurable.measure(constraints);
            return scope.layout(placeable.width, placeable.height, null, (Function1<Object, Object>) placement -> {
                long packed = ((Number) offset.invoke(scope)).longValue();
                ((PlacementScope) placement).place(placeable, (int) (packed >> 32), (int) packed);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public BaseSource create() {
        return new OffsetNode(offset);
    }

    @Override
    public void update(BaseSource node) {
        ((OffsetNode) node).offset = offset;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FunctionAdapter && ((FunctionAdapter) other).offset == offset;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(offset);
    }
}
