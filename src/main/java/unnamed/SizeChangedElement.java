package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The element of Modifier.onSizeChanged: its node passes the measured size on unchanged and, when
 * placed with a size other than the one it reported last, tells the callback (width in the high
 * half of a Long, height in the low half).
 */
public final class SizeChangedElement extends NodeElement {
    public final Function1 onSize;

    public SizeChangedElement(Function1 onSize) {
        this.onSize = onSize;
    }

    static final class SizeNode extends BaseSource implements MeasureModifier {
        Function1 onSize;
        long reported = -1L;

        SizeNode(Function1 onSize) {
            this.onSize = onSize;
        }

        @Override
        public MeasureResult measure(MeasureEnv scope, Measurable measurable, long constraints) {
            Placeable placeable = measurable.measure(constraints);
            return scope.layout(placeable.width, placeable.height, null, (Function1<Object, Object>) placement -> {
                ((PlacementScope) placement).place(placeable, 0, 0);
                long size = ((long) placeable.width << 32) | (placeable.height & 0xFFFFFFFFL);
                if (size != reported) {
                    reported = size;
                    onSize.invoke(size);
                }
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public BaseSource create() {
        return new SizeNode(onSize);
    }

    @Override
    public void update(BaseSource node) {
        ((SizeNode) node).onSize = onSize;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SizeChangedElement && ((SizeChangedElement) other).onSize == onSize;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(onSize);
    }
}
