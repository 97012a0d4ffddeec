package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/** A read-only state flow (StateFlow) under the name the screens cast to. */
public interface ValueFlow extends StateFlow<Object> {
    /** Flow's and SharedFlow's collect, joined (their Kotlin signatures differ only in generics). */
    @Override
    @SuppressWarnings("rawtypes")
    Object collect(FlowCollector collector, Continuation continuation);
}
