package unnamed

import android.os.SystemClock
import kotlin.math.min
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * Settles the scan panel after a drag: moves state.fraction from `from` to `to` over 250 ms, easing
 * out, one step a frame; cancelling its job (a new drag) stops it where it is. It is launched as a
 * block (scope, continuation) -> result.
 */
class FractionAnimation(
    val from: Float,
    val to: Float,
    val state: SlideState,
    completion: Any?
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        ::settle.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun settle() {
        val start = SystemClock.uptimeMillis()
        while (true) {
            val t = min(1f, (SystemClock.uptimeMillis() - start) / 250f)
            state.fraction.set(from + (to - from) * (1f - (1f - t) * (1f - t)))
            if (t >= 1f) return
            delay(16)
        }
    }
}
