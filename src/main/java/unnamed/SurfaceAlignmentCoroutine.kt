/*
 * Turns a vertical drag into a 0 to 1 fraction on the controller and, on release, picks and saves
 * a surface. It sums vertical deltas and feeds them to a velocity tracker. Once travel passes the
 * threshold, it cancels any running settle job and maps the drag onto the fraction. On release, a
 * fast fling or a fraction near either end launches an animation toward 0 or 1. The resulting side
 * is then stored as "ceiling" or "floor".
 */
package unnamed

import kotlin.math.abs
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope

class SurfaceAlignmentCoroutine(
    private val controller: SlideState,
    private val session: ScanController,
    private val context: CoroutineScope
) {
    suspend fun run(scope: StateFlowHolder) {
        val startDown = PointerGestures.awaitFirstDown(scope, 2)
        val total = PositionTracker(12.toByte())
        // x is always 0 and y is the running offset, so only vertical motion is tracked; the first
        // sample is the origin.
        total.addPosition(startDown.uptimeMillis, java.lang.Float.floatToRawIntBits(0f).toLong().shl(32) or (java.lang.Float.floatToRawIntBits(0f).toLong() and 0xFFFFFFFFL))

        // Minimum vertical travel before the drag takes over
        val threshold = scope.owner.toPx(2f)
        var isDragging = false
        var accumulatedDy = 0f
        var custom01 = 0f

        while (true) {
            val event = scope.awaitEvent(PointerPass.Main)

            val move = event.changes.firstOrNull { change -> PointerIds.same(change.id, startDown.id) }

            if (move != null && move.pressed) {
                val dy = java.lang.Float.intBitsToFloat((PositionChanges.delta(move, false) and 0xFFFFFFFFL).toInt())
                accumulatedDy += dy
                total.addPosition(move.uptimeMillis, java.lang.Float.floatToRawIntBits(0f).toLong().shl(32) or (java.lang.Float.floatToRawIntBits(accumulatedDy).toLong() and 0xFFFFFFFFL))

                if (!isDragging && abs(accumulatedDy) > threshold) {
                    controller.settleJob?.cancel(null)
                    val startOffset = controller.minOffset.get()
                    val startFraction = controller.fraction.get()
                    // This converts the current fraction into an offset; e.g. min 100, max 500 and
                    // fraction 0.25 give 200.
                    custom01 = (controller.maxOffset.get() - controller.minOffset.get()) * startFraction + startOffset
                    session.setDragging(true)
                    isDragging = true
                }

                if (isDragging) {
                    move.consume()
                    // Dragging down lowers the fraction: with offset 200, min 100, max 500 and dy
                    // sum 40, the result is (200-40-100)/400 = 0.15. max(1f, …) keeps the divisor
                    // positive when the range collapses.
                    val targetCustom01 = MathUtil.clamp((custom01 - accumulatedDy - controller.minOffset.get()) / max(1f, controller.maxOffset.get() - controller.minOffset.get()), 0f, 1f)
                    controller.fraction.set(targetCustom01)
                }
            } else {
                // A release before the threshold leaves the fraction and saved surface unchanged.
                if (!isDragging) return

                val totalContainer = FloatBits.y(total.calculateVelocity(FloatBits.of(Float.MAX_VALUE, Float.MAX_VALUE)))
                // The y velocity is divided by density so that the 250 limits below are compared
                // in density-independent units.
                val dpTotal = totalContainer / scope.owner.getDensity()

                // A fast fling picks the end; otherwise snap only when close to either end
                val finalCustom01: Float? = when {
                    // An upward fling (negative y) past 250 picks 1 and a downward one picks 0. A
                    // slow release at 0.97 snaps to 1, while one at 0.5 picks nothing.
                    dpTotal < -250f -> 1f
                    dpTotal > 250f -> 0f
                    controller.fraction.get() < 0.06f -> 0f
                    controller.fraction.get() > 0.94f -> 1f
                    else -> null
                }

                if (finalCustom01 != null) {
                    controller.settleJob = CoroutineLauncher.launch(context, null, null, FractionAnimation(controller.fraction.get(), finalCustom01, controller, null), 3)
                }

                // Without a snap, the side comes from the current fraction, and exactly 0.5 counts
                // as ceiling.
                val targetSurf = finalCustom01 ?: controller.fraction.get()
                val enumTag = if (targetSurf >= 0.5f) "ceiling" else "floor"

                val surfSelector = session.stateHolder
                (surfSelector.surfaceState as StatePort).updateState(null, enumTag)
                CoroutineLauncher.launch(surfSelector.scope as TaskScope, null, null, SaveSurfaceTask(surfSelector, enumTag, null, 2.toByte()), 3)

                session.setDragging(false)
                return
            }
        }
    }
}
