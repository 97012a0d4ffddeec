package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * collectAsState: the latest value a flow gave, as a composition state remembered at the calling
 * place; a StateFlow starts from its current value, another flow from null. The flow is collected
 * while the place stays in the composition (again when another flow is passed).
 */
public final class StateCollector2 {
    private StateCollector2() {
    }

    public static MutableState collectAsState(Flow flow, Composer composer) {
        composer.startReplaceGroup(-1439883919);
        Object held = composer.rememberedValue();
        if (held == Composer.EMPTY) {
            held = new MutableState(flow instanceof StateFlow ? ((StateFlow) flow).getValue() : null);
            composer.updateRememberedValue(held);
        }
        MutableState state = (MutableState) held;
        ComposeEffects.launched(composer, collector(flow, state), flow);
        composer.endReplaceGroup();
        return state;
    }

    /** collectAsState of a state flow, held in a LiveValue (the screens' name for the same state). */
    public static LiveValue collect(StateFlow flow, Composer composer) {
        composer.startReplaceGroup(-1439883919);
        Object held = composer.rememberedValue();
        if (held == Composer.EMPTY) {
            held = new LiveValue(flow.getValue());
            composer.updateRememberedValue(held);
        }
        LiveValue state = (LiveValue) held;
        ComposeEffects.launched(composer, collector(flow, state), flow);
        composer.endReplaceGroup();
        return state;
    }

    /** The suspend block (scope, continuation) that copies each value of flow into state. */
    static Function2<Object, Object, Object> collector(Flow flow, StateCell state) {
        FlowCollector<Object> into = (value, continuation) -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
        return (scope, continuation) -> flow.collect(into, (Continuation) continuation);
    }
}
