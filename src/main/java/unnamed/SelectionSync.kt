/*
 * Runs a pointer-tracking loop over shared references: a flag set on release, the change currently
 * being followed, and the latest selected change, which the loop writes each round.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import kotlin.jvm.internal.Ref

/**
 * Follows the tracked pointer until all pointers lift, a change is consumed or
 * leaves the bounds, or a release arrives; when the tracked pointer goes up,
 * tracking moves to another pressed pointer.
 */
class SelectionSync(
    private val store: Ref.BooleanRef,
    private val owner: Ref.ObjectRef<PointerInputChange>,
    private val selection: Ref.ObjectRef<PointerInputChange?>,
) {
    suspend fun AwaitPointerEventScope.run() {
        var done = false
        while (!done) {
            // Each round waits for a Main pass event and then a Final pass event, so consumption
            // by handlers running after Main is also seen.
            val event = awaitPointerEvent(PointerEventPass.Main)
            // Setting done does not exit at once; the Final pass wait and the owner update below
            // still run in that round.
            if (event.changes.all { it.changedToUp() }) {
                done = true
            }
            if (event.changes.any { it.isConsumed || it.isOutOfBounds(size, extendedTouchPadding) }) {
                done = true
            }
            if (event.type == PointerEventType.Release) {
                store.element = true
                done = true
            }
            val finalEvent = awaitPointerEvent(PointerEventPass.Final)
            if (finalEvent.changes.any { it.isConsumed }) {
                done = true
            }
            if (isPointerUp(event, this@SelectionSync.owner.element.id)) {
                val pressed = event.changes.firstOrNull { it.pressed }
                if (pressed == null) {
                    done = true
                } else {
                    this@SelectionSync.owner.element = pressed
                    selection.element = pressed
                }
            } else {
                // If the followed pointer is absent from the event, selection becomes null.
                selection.element = event.changes.firstOrNull { it.id == this@SelectionSync.owner.element.id }
            }
        }
    }
}
