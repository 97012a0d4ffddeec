package unnamed

import androidx.compose.ui.input.pointer.PointerEventType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * What the pointer coroutines read of a gesture's events beyond PointerGestures.kt: the awaiting
 * scope's awaitPointerEvent and touch padding, a change's consumed state, an event's type.
 */

/**
 * The gesture's pointer event in [pass] (AwaitPointerEventScope.awaitPointerEvent): an event goes
 * through the passes in order (Initial, Main, Final), so awaiting a later pass than the last
 * event was handed in gives that same event again; an earlier or the same pass waits for the next.
 */
suspend fun StateFlowHolder.awaitPointerEvent(pass: PointerPass): PointerEvent {
    val last = lastEvent
    if (last is PointerEvent && pass.ordinal > lastPass) {
        lastPass = pass.ordinal
        return last
    }
    val event = awaitEvent(pass)
    lastEvent = event
    lastPass = pass.ordinal
    return event
}

/**
 * awaitPointerEvent with the decompiled bodies' continuation (NotBusyCollector): the event now, or
 * COROUTINE_SUSPENDED and [continuation] is resumed with the event when it comes.
 */
@Suppress("UNCHECKED_CAST")
fun StateFlowHolder.awaitEvent(pass: PointerPass, continuation: mg0): Any? =
    (suspend { awaitPointerEvent(pass) })
        .startCoroutineUninterceptedOrReturn(ContinuationBridge(continuation) as Continuation<PointerEvent>)

/** How far outside the box a touch still counts as in it: the stand-in grows no touch target, so none (packed 0, 0). */
val StateFlowHolder.extendedTouchPadding: Long
    get() = 0L

/** Whether a handler has taken this change. */
val PointerChange.isConsumed: Boolean
    get() = consumed

/** What the event did, read from its changes: a pointer went down, went up, or only moved. */
val PointerEvent.type: PointerEventType
    get() = when {
        changes.any { it.pressed && !it.previousPressed } -> PointerEventType.Press
        changes.any { !it.pressed && it.previousPressed } -> PointerEventType.Release
        else -> PointerEventType.Move
    }

/** The pointer [pointerId] is up in [event]: not pressed, or no longer in it. */
fun isPointerUp(event: PointerEvent, pointerId: Long): Boolean =
    event.changes.firstOrNull { it.id == pointerId }?.pressed != true
