package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * launch with Kotlin's default-argument mask: bit 1 leaves the context out, bit 2 the start mode.
 * A decompiled body (its continuation is mg0) runs under kotlinx.coroutines through a bridge.
 */
public class CoroutineBuilders {
    protected CoroutineBuilders() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, kotlinx.coroutines.CoroutineStart start, Function2 block, int mask) {
        CoroutineContext actualContext = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        kotlinx.coroutines.CoroutineStart actualStart = (mask & 2) != 0 || start == null ? kotlinx.coroutines.CoroutineStart.DEFAULT : start;
        return BuildersKt.launch(scope, actualContext, actualStart, bridged(block));
    }

    /** A body written against mg0 is handed a bridge over the continuation kotlinx gives it. */
    @SuppressWarnings("unchecked")
    static Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> bridged(Function2 block) {
        if (!(block instanceof no3)) {
            return block;
        }
        return (receiver, continuation) -> block.invoke(receiver, new ContinuationBridge((Continuation<Object>) continuation));
    }
}
