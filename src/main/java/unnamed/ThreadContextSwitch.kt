package unnamed

import kotlin.Pair
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.ThreadContextElement

/**
 * Puts the thread-local values of every [ThreadContextElement] of [context] on the current thread
 * and returns the elements with the values they replaced, for [leaveThreadContext].
 * [countOrElement] is the caller's hint of which elements the context holds; the context itself
 * is walked, which finds the same elements.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun enterThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
    val entered = ArrayList<Pair<ThreadContextElement<Any?>, Any?>>()
    context.fold(Unit) { _, element ->
        if (element is ThreadContextElement<*>) {
            val threadElement = element as ThreadContextElement<Any?>
            entered.add(threadElement to threadElement.updateThreadContext(context))
        }
    }
    return entered
}

/** Gives the thread back the values [enterThreadContext] replaced, last element first. */
@Suppress("UNCHECKED_CAST")
fun leaveThreadContext(context: CoroutineContext, oldState: Any?) {
    val entered = oldState as List<Pair<ThreadContextElement<Any?>, Any?>>
    for (i in entered.indices.reversed()) {
        entered[i].first.restoreThreadContext(context, entered[i].second)
    }
}

/**
 * The continuation a block started in the caller's frame runs with: its context is [context], and
 * its outcome goes straight to [completion].
 */
class ContextContinuation<T>(
    private val completion: Continuation<T>,
    override val context: CoroutineContext,
) : Continuation<T>, CoroutineStackFrame {
    override val callerFrame: CoroutineStackFrame?
        get() = completion as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = null

    override fun resumeWith(result: Result<T>) {
        completion.resumeWith(result)
    }
}
