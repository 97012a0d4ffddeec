/*
 * A suspend-lambda state machine that scrolls a semantics node by the offset (x, y). invoke makes
 * a fresh instance through create and starts it. label records how far the body got, so a resume
 * after suspension goes to case 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The coroutine a scroll-by semantics action launches: scrolls the node by (x, y). */
public final class LaunchBlock extends no3 implements Function2 {
    public final ScopeProvider node;
    public final float x;
    public final float y;
    public int label;

    public LaunchBlock(ScopeProvider node, float x, float y, mg0 completion) {
        super(2, completion);
        this.node = node;
        this.x = x;
        this.y = y;
    }

    @Override
    public final mg0 create(Object value, mg0 completion) {
        return new LaunchBlock(node, x, y, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LaunchBlock) create(scope, (mg0) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                sl5.d(result);
                label = 1;
                // label is set to 1 before the call, so if the scroll suspends, the later resume
                // enters case 1 and simply finishes.
                Object scrolled = node.semanticsScrollBy(FloatBits.of(x, y), this);
                // The suspended marker is passed back unchanged, which suspends this coroutine
                // until the scroll completes.
                if (scrolled == wh0.COROUTINE_SUSPENDED) {
                    return scrolled;
                }
                return Unit.INSTANCE;
            }
            case 1:
                sl5.d(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
