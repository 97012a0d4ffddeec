package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * produceState(initial, producer): a state remembered at the calling place, starting at initial,
 * that producer sets while the place stays in the composition (restarted when another producer is
 * passed). The producer's receiver is the state itself: it publishes with setValue.
 */
public final class ProducedState {
    private ProducedState() {
    }

    public static LiveValue produce(SuspendBlock producer, Composer composer, Object initial) {
        composer.startReplaceGroup(10454275);
        Object held = composer.rememberedValue();
        if (held == Composer.EMPTY) {
            held = new LiveValue(initial);
            composer.updateRememberedValue(held);
        }
        LiveValue state = (LiveValue) held;
        Function2<Object, Object, Object> run = (scope, continuation) ->
                ((no3) producer.create(state, new ContinuationBridge((Continuation<Object>) continuation))).invokeSuspend(Unit.INSTANCE);
        ComposeEffects.launched(composer, run, producer);
        composer.endReplaceGroup();
        return state;
    }
}
