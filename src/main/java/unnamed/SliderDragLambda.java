/*
 * Handles each drag change of a slider by reading the pointer's x from the change and passing it,
 * with the captured inset, steps, range, step and value holders, to DragPositions.update, which
 * sets the value for that x.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The slider's onDrag (BatchedProcessor): each drag change sets the value at its x and is consumed. */
public final class SliderDragLambda extends Lambda implements Function1 {
    public final Renderer3 node;
    public final float inset;
    public final int steps;
    public final Range2 range;
    public final double step;
    public final MutableEntry currentValue;
    public final MutableEntry currentOnChange;

    public SliderDragLambda(Renderer3 node, float inset, int steps, Range2 range, double step, MutableEntry currentValue,
            MutableEntry currentOnChange) {
        super(1);
        this.node = node;
        this.inset = inset;
        this.steps = steps;
        this.range = range;
        this.step = step;
        this.currentValue = currentValue;
        this.currentOnChange = currentOnChange;
    }

    @Override
    public Object invoke(Object p1) {
        PointerChange change = (PointerChange) p1;
        // The position packs x as float bits in its high 32 bits; shifting and
        // Float.intBitsToFloat recover x, and y in the low bits is ignored.
        DragPositions.update(node, inset, steps, range, step, currentValue, currentOnChange, Float.intBitsToFloat((int) (change.position >> 32)));
        // The change is consumed after the value is set, on every drag change.
        change.consume();
        return Unit.INSTANCE;
    }
}
