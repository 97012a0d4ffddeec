package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow collector (FlowCollector) as the decompiled bodies call it: j emits a value with their own
 * continuation and returns COROUTINE_SUSPENDED while the collector is busy with it.
 */
public interface o41 extends FlowCollector<Object> {
    default Object j(Object value, mg0 continuation) {
        return emit(value, new ContinuationBridge(continuation));
    }
}
