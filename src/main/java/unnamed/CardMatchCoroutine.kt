/*
 * Lets a single pointer drag one corner of a scan rectangle. After the first down, it keeps the
 * corners whose anchors lie within a pixel threshold of the touch and takes the closest one. It
 * then resizes the rectangle on each move and publishes it to both state and the session. Whenever
 * tracking stops, the finally block saves the rectangle and clears the drag.
 */
package unnamed

import kotlin.math.abs

class CardMatchCoroutine(
    private val session: ScanController,
    private val state: MutableValue,
    private val state2: Palette
) {
    suspend fun run(scope: StateFlowHolder) {
        val startDown = PointerGestures.awaitFirstDown(scope, 2)

        // Size of the touch area in pixels
        val size = scope.size
        // size packs integers, with width in the high 32 bits and height in the low 32 bits; e.g.
        // 0x00000400_00000300 gives 1024 by 768. Positions instead pack float bits.
        val width = (size shr 32).toInt().toFloat()
        val height = (size and 0xFFFFFFFFL).toInt().toFloat()

        // With a zero-sized area no corner can be placed, so the gesture is dropped before
        // anything is consumed.
        if (width <= 0f || height <= 0f) return

        // state's value is preferred when non-null, otherwise state2's is used; a null result is
        // passed on to LayoutUtils as is.
        var cardInfo = (state.value ?: state2.value) as RelativeRect?

        val pxThreshold = scope.owner.toPx(23f)
        // Anchors are multiplied by width and height to become pixels; a corner qualifies only if
        // both axes are within the threshold.
        val inThreshold = Corner.entries.filter { cardC ->
            val targetX = java.lang.Float.intBitsToFloat((startDown.position shr 32).toInt())
            val diffX = abs(LayoutUtils.getAnchorX(cardC, cardInfo) * width - targetX) <= pxThreshold

            diffX && abs(LayoutUtils.getAnchorY(cardC, cardInfo) * height - java.lang.Float.intBitsToFloat((startDown.position and 0xFFFFFFFFL).toInt())) <= pxThreshold
        }

        // Pick the corner closest to the touch
        val match = inThreshold.minByOrNull { cardC ->
            val targetX = java.lang.Float.intBitsToFloat((startDown.position shr 32).toInt())
            val diffX = abs(LayoutUtils.getAnchorX(cardC, cardInfo) * width - targetX)

            val targetY = java.lang.Float.intBitsToFloat((startDown.position and 0xFFFFFFFFL).toInt())
            // The score is the sum of the x and y gaps, e.g. gaps of 5 and 3 score 8. If no corner
            // was in range, the function returns without consuming the down.
            diffX + abs(LayoutUtils.getAnchorY(cardC, cardInfo) * height - targetY)
        } ?: return

        startDown.consume()
        session.setDragging(true)

        // Each resize starts from the latest cardInfo, so changes build up across events.
        cardInfo = LayoutUtils.resizeByCorner(match, startDown.position, cardInfo, width, height)
        state.value = cardInfo
        session.setScanRegion(cardInfo)

        // Tracking loop
        try {
        while (true) {
            val event = scope.awaitEvent(PointerPass.Main)

            val move = event.changes.firstOrNull { change -> PointerIds.same(change.id, startDown.id) }
            // Tracking ends when this pointer's change is missing or no longer pressed; other
            // pointers are ignored.
            if (move == null || !move.pressed) break

            move.consume()
            cardInfo = LayoutUtils.resizeByCorner(match, move.position, cardInfo, width, height)
            state.value = cardInfo
            session.setScanRegion(cardInfo)
        }
        } finally {

        // Store the final corners once the pointer is released
        val handCard = cardInfo
        // This also runs on cancellation, so the last rectangle is saved and dragging is cleared
        // however the loop ends.
        val surfInteraction = session.stateHolder
        (surfInteraction.quadState as StatePort).updateState(null, handCard)
        CoroutineLauncher.launch(surfInteraction.scope as TaskScope, null, null, SaveQuadTask(surfInteraction, handCard, null, 8.toByte()), 3)
        session.setScanRegion(cardInfo)
        // Clearing state makes the next gesture start from state2's value.
        state.value = null
        session.setDragging(false)
        }
    }
}
