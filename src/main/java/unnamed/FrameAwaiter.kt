/*
 * Implements a frame-waiting coroutine context element whose behaviour depends on kind, which is
 * fixed by the constructor used. Kind 0 pairs a Choreographer with a FrameDispatcher. Kind 1 pairs
 * a FrameScheduler with a new CallbackRegistry. Kind 2 wraps another FrameAwaiter behind a new
 * Latch. execute suspends the caller until a frame arrives, handing onFrame to a FrameCallback or
 * a ContinuationHolder, and attaches a cancellation handler to each pending wait. Kind 2 first
 * waits for the latch, keeping onFrame in a FrameAwaitContinuation, then calls the inner element's
 * execute. Context operations delegate to ContextElements under FrameClocks.KEY.
 */
package unnamed

import android.view.Choreographer
import java.util.ArrayList

/**
 * Frame clock context element. [kind] 0 waits for a Choreographer frame, 1 registers with a
 * [FrameScheduler], 2 waits for a [Latch] to open and then delegates to another [FrameAwaiter].
 */
class FrameAwaiter private constructor(
    @JvmField val source: Any,
    @JvmField val state: Any,
    @JvmField val kind: Byte,
) : CoroutineContextElement {

    constructor(choreographer: Choreographer, dispatcher: FrameDispatcher) : this(choreographer, dispatcher, 0)

    constructor(scheduler: FrameScheduler) : this(scheduler, CallbackRegistry(1), 1)

    constructor(inner: FrameAwaiter) : this(inner, Latch(2), 2)

    override fun get(key: CoroutineContextKey): CoroutineContextElement? = ContextElements.get(this, key)

    override fun fold(operation: Function2, initial: Any?): Any? = operation.invoke(initial, this)

    override fun minusKey(key: CoroutineContextKey): CoroutineContext = ContextElements.minusKey(this, key)

    override fun plus(context: CoroutineContext): CoroutineContext = ContextElements.plus(this, context)

    override fun getKey(): CoroutineContextKey = FrameClocks.KEY

    fun execute(onFrame: Function1?, completion: Continuation): Any? = when (kind.toInt()) {
        0 -> {
            val dispatcher = state as FrameDispatcher
            val w = CancellableContinuation(1, ContinuationIntrinsics.intercepted(completion))
            w.initCancellability()
            val callback = FrameCallback(w, this, onFrame)
            if (dispatcher.choreographer == source as Choreographer) {
                // Same Choreographer as the dispatcher: join its batch, posting one frame callback at most.
                synchronized(dispatcher.lock) {
                    dispatcher.frameCallbacks.add(callback)
                    // frameScheduled is read and set under the same lock, so of several concurrent
                    // callers only one posts the dispatcher's callback while the flag stays true.
                    if (!dispatcher.frameScheduled) {
                        dispatcher.frameScheduled = true
                        dispatcher.choreographer.postFrameCallback(dispatcher.frameCallback)
                    }
                }
                // The handler receives the dispatcher here and this element on the other path,
                // matching where the callback was registered.
                w.invokeOnCancellation(Handler(dispatcher, callback, 1))
            } else {
                (source as Choreographer).postFrameCallback(callback)
                w.invokeOnCancellation(Handler(this, callback, 2))
            }
            w.getResult()
        }

        1 -> {
            val w = CancellableContinuation(1, ContinuationIntrinsics.intercepted(completion))
            w.initCancellability()
            val registry = state as CallbackRegistry
            val holder = ContinuationHolder()
            holder.continuation = w
            holder.job = onFrame
            val registration = registry.register(holder, source as FrameScheduler)
            w.invokeOnCancellation(Cancel(registration, 1))
            w.getResult()
        }

        else -> {
            var frameBlock = onFrame
            val continuation: FrameAwaitContinuation =
                if (completion is FrameAwaitContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                    completion.label -= Int.MIN_VALUE
                    completion
                } else {
                    FrameAwaitContinuation(this, completion)
                }
            val resumed = continuation.result
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            when (continuation.label) {
                0 -> {
                    Preconditions.throwOnFailure(resumed)
                    val latch = state as Latch
                    // onFrame is stored before the latch wait so that branch 1 can restore it
                    // after resumption.
                    continuation.onFrame = frameBlock
                    continuation.label = 1
                    // An open latch skips waiting and goes on to the inner element within the same
                    // call.
                    val open = synchronized(latch.lock) { latch.open }
                    val awaited: Any? = if (open) {
                        Unit
                    } else {
                        val w = CancellableContinuation(1, ContinuationIntrinsics.intercepted(continuation))
                        w.initCancellability()
                        // The waiter list is changed under latch.lock, the same lock that guards
                        // open.
                        synchronized(latch.lock) {
                            (latch.waiters as ArrayList<Any?>).add(w)
                        }
                        w.invokeOnCancellation(Handler(latch, w, 6))
                        val waited = w.getResult()
                        // A wait that completed without suspending is treated as Unit.
                        if (waited !== suspended) Unit else waited
                    }
                    if (awaited === suspended) {
                        return suspended
                    }
                }

                1 -> {
                    frameBlock = continuation.onFrame
                    Preconditions.throwOnFailure(resumed)
                }

                2 -> {
                    Preconditions.throwOnFailure(resumed)
                    return resumed
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val inner = source as FrameAwaiter
            // onFrame is cleared and label is set to 2 before delegating. If the inner wait
            // suspends, the later resumption returns its result directly through branch 2.
            continuation.onFrame = null
            continuation.label = 2
            inner.execute(frameBlock, continuation)
        }
    }
}
