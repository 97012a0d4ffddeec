package unnamed

import android.view.Choreographer
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The frame clock of a FrameDispatcher (Compose's AndroidUiFrameClock): withFrameNanos waits for
 * the next Choreographer frame and returns onFrame's result for that frame's time. On the
 * dispatcher's own Choreographer the wait joins the dispatcher's frame batch.
 */
class UiFrameClock(
    @JvmField val choreographer: Choreographer,
    @JvmField val dispatcher: FrameDispatcher,
) : AbstractCoroutineContextElement(Key), rc {
    companion object Key : CoroutineContext.Key<UiFrameClock>

    suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = suspendCancellableCoroutine { continuation ->
        val callback = Choreographer.FrameCallback { frameTimeNanos ->
            continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
        }
        val pump = dispatcher
        if (pump.choreographer === choreographer) {
            pump.postFrameCallback(callback)
            continuation.invokeOnCancellation { pump.removeFrameCallback(callback) }
        } else {
            choreographer.postFrameCallback(callback)
            continuation.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
        }
    }
}
