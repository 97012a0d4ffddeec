package unnamed;

import kotlin.coroutines.CoroutineContext;

/** An element of a coroutine context (CoroutineContext.Element) under the name the merged lambdas cast to. */
public interface ContextElement extends CoroutineContext.Element {
}
