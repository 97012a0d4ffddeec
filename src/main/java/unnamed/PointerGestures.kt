package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The pointer pieces the Kotlin pointer coroutines (CardMatchCoroutine, SurfaceAlignmentCoroutine) call, over one gesture's
 * StateFlowHolder: awaitFirstDown, awaitEvent, PositionChanges.delta, PointerIds.same.
 */
object PointerGestures {
    /** The gesture's first press (see DownDetection.awaitFirstDown; defaults as there). */
    suspend fun awaitFirstDown(scope: StateFlowHolder, defaults: Int): PointerChange =
        suspendCoroutineUninterceptedOrReturn { c: Continuation<Any?> ->
            DownDetection.awaitFirstDown(scope, ContinuationBridge(c), defaults)
        } as PointerChange
}

/** A change's move since the previous one (FloatBits); zero for a consumed change unless ignoreConsumed. */
object PositionChanges {
    fun delta(change: PointerChange, ignoreConsumed: Boolean): Long =
        if (change.consumed && !ignoreConsumed) FloatBits.of(0f, 0f) else FloatBits.subtract(change.position, change.previousPosition)
}

/** Pointer ids as the changes carry them. */
object PointerIds {
    fun same(a: Long, b: Long): Boolean = a == b
}

/** The pass an event is awaited in; this stand-in hands each change once, so every pass sees the same changes. */
enum class PointerPass { Initial, Main, Final }

/** One pointer input event: the changes it carries. */
class PointerEvent(val changes: List<PointerChange>)

/** The next pointer event of this gesture: the next change the owner node hands it. */
suspend fun StateFlowHolder.awaitEvent(pass: PointerPass): PointerEvent {
    val change = suspendCoroutineUninterceptedOrReturn { c: Continuation<Any?> ->
        awaitChange(ContinuationBridge(c))
    } as PointerChange
    return PointerEvent(listOf(change))
}
