package unnamed

import kotlin.coroutines.EmptyCoroutineContext

/**
 * coroutineScope(block) called from a decompiled body with its own continuation: the block runs
 * in a child scope of the caller's (withContext with no new context, which is what coroutineScope
 * is); returns its result or COROUTINE_SUSPENDED and resumes the body later.
 */
object CoroutineScopes {
    @JvmStatic
    fun coroutineScope(block: Any, continuation: Continuation): Any? {
        @Suppress("UNCHECKED_CAST")
        return CoroutineBuilders.withContext(EmptyCoroutineContext, block as (Any?, Any?) -> Any?, continuation)
    }
}
