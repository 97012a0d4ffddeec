package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A mutable state flow: the current value, and every collector hears each new value. Backed by
 * kotlinx.coroutines' own, so Kotlin code reads and collects it as one; the decompiled callers set
 * it with h (value) and l / updateState (expected, value), where a null expected always sets.
 */
public class tj3 implements MutableStateFlow<Object>, ValueFlow {
    private final MutableStateFlow<Object> flow;

    public tj3(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(Object value) {
        flow.setValue(value);
    }

    public final void h(Object value) {
        flow.setValue(value);
    }

    /** Sets value when expected is null or is the current value; true when it was set. */
    public final boolean l(Object expected, Object value) {
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expected, value);
    }

    public final boolean updateState(Object expected, Object value) {
        return l(expected, value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return flow.compareAndSet(expect, update);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public boolean tryEmit(Object value) {
        return flow.tryEmit(value);
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public List<Object> getReplayCache() {
        return flow.getReplayCache();
    }

    /** collect as the decompiled callers call it, with their own continuation. */
    public final Object a(FlowCollector collector, mg0 continuation) {
        return collect(collector, new ContinuationBridge(continuation));
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
