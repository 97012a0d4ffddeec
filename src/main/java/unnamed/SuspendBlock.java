package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A decompiled suspend lambda of one receiver (suspend R.() -> T) that the screens' effects run:
 * invoke binds a fresh instance to the continuation and starts its state machine.
 */
public abstract class SuspendBlock extends no3 implements Function2<Object, Object, Object> {
    public SuspendBlock(int arity, mg0 completion) {
        super(arity, completion);
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return ((no3) create(receiver, (mg0) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
