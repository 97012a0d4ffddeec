/*
 * Builds diagnostics as a coroutine block whose behaviour is picked by a kind byte that the public
 * constructors set from their argument order. Kind 0 loops until cancelled: it reads the latest
 * detection plus the frame and focus stats from the controller and writes a fresh list of status
 * lines into the shared value. Kind 1 reads a message from that value, runs it under a timeout and
 * then resets the value to null.
 */
package unnamed

import kotlin.math.hypot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Kind 0 publishes the scanner's status lines for the on-screen diagnostics,
 * refreshed every 100 ms. Kind 1 runs a pending message for at most two
 * seconds and then clears it.
 */
class DiagnosticsReporter private constructor(
    private val kind: Byte,
    private val state: MutableValue,
    private val controller: ScanController,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Putting the controller first selects kind 0; swapping the two arguments picks the other
     * constructor and so kind 1.
     */
    constructor(controller: ScanController, state: MutableValue) : this(0, state, controller)

    constructor(state: MutableValue, controller: ScanController) : this(1, state, controller)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> while (true) {
                val detection = controller.scanClock.latest().detection
                // Typed Any because the shared value is written directly; with no detection the
                // display gets an empty list rather than stale lines.
                val lines: Any = if (detection == null) {
                    emptyList<StatusLine>()
                } else {
                    val frameStats = controller.frameStats.value
                    val focusStats = controller.focusStats.value
                    val list = ArrayList<StatusLine>(14)
                    list.add(
                        StatusLine(
                            "quads",
                            if (detection.quads.isEmpty()) "none" else detection.quads.size.toString(),
                        )
                    )
                    // The checks run in order, so latched beats resting, and speed is tested only
                    // after both; a null velocity counts as 0.0 and so reads as tracked. Example:
                    // not latched, not resting, velocity 1.5 gives re-arming.
                    val gate = when {
                        detection.latched -> "latched"
                        detection.resting -> "resting \u2014 settling"
                        (detection.velocity ?: 0.0) > 1.2 -> "re-arming (too fast)"
                        else -> "moving \u2014 tracked"
                    }
                    list.add(StatusLine("gate", gate))
                    list.add(StatusLine("tracked", "${detection.trackedFrames} frame(s), held ${detection.held}"))
                    val velocity = detection.velocity
                    // Example: velocity 1.35 with bound 2.0 gives "1.35 of 2.00 (re-arm)"; the
                    // suffix uses the same 1.2 limit as the gate above.
                    val velocityText = if (velocity != null) {
                        formatStat(
                            "%.2f of %.2f%s",
                            velocity, detection.velocityBound,
                            if (velocity > 1.2) " (re-arm)" else "",
                        )
                    } else {
                        "\u2014"
                    }
                    list.add(StatusLine("velocity", velocityText))
                    list.add(StatusLine("detect", formatStat("%.1f ms", detection.detectMs)))
                    list.add(
                        StatusLine(
                            "capture",
                            formatStat("%.0f/%.0f fps", frameStats.captureFps, controller.capture.frameRate),
                        )
                    )
                    list.add(
                        StatusLine(
                            "detector",
                            formatStat("%.0f fps of %.0f", frameStats.detectorFps, frameStats.offeredFps),
                        )
                    )
                    list.add(StatusLine("drawing", formatStat("%.0f Hz", controller.scanClock.refreshRate)))
                    val quad = detection.quads.firstOrNull()
                    // Only the first quad counts, and only when it holds eight numbers, read as
                    // four x,y corners.
                    if (quad != null && quad.size == 8) {
                        // Mean length of the quad's two opposite edges.
                        val diagonal = hypot((quad[0] - quad[6]).toDouble(), (quad[1] - quad[7]).toDouble())
                        // Example: edges of 800 and 1200 give a span of 1000, which passes the
                        // readable test below.
                        val span = (hypot((quad[2] - quad[4]).toDouble(), (quad[3] - quad[5]).toDouble()) + diagonal) / 2.0
                        // Spans of 1 or less are skipped, so a collapsed quad adds no number line.
                        if (span > 1.0) {
                            val readable = span >= 1000.0
                            val text = formatStat(
                                "%.0f px %s",
                                0.06999999999999995 * span,
                                if (readable) "\u2014 readable" else "\u2014 too few, closer",
                            )
                            val color = if (readable) StatusColors.GOOD else StatusColors.WARNING
                            list.add(StatusLine(color, "number", text))
                        }
                    }
                    // The focus and card lines appear only while focus stats exist.
                    if (focusStats != null) {
                        list.add(
                            StatusLine(
                                "focus",
                                formatStat(
                                    "%.3f / bar %.3f%s",
                                    focusStats.focus, focusStats.bar,
                                    if (focusStats.deferred) " \u2014 deferred" else "",
                                ),
                            )
                        )
                        list.add(
                            StatusLine(
                                "card",
                                formatStat("%.0f px tall, warp x%.2f", focusStats.cardHeight, focusStats.warp),
                            )
                        )
                    }
                    if (frameStats.lastEvent.length > 0) {
                        list.add(StatusLine("last", frameStats.lastEvent))
                    }
                    // The capture description always closes the list, with a null color.
                    list.add(StatusLine(null, controller.capture.info().description))
                    list
                }
                state.value = lines
                // The delay paces updates to about ten per second and gives the endless loop a
                // point where cancellation can end it.
                delay(100L)
            }
            else -> {
                val message = state.value as String?
                if (message != null) {
                    // On timeout the task is cancelled and the result is null; either way the
                    // value is cleared next, so the same message is not run again unless it is set
                    // again.
                    withTimeoutOrNull(2000L, MessageTask(controller, message, 1))
                    state.value = null
                }
            }
        }
    }
}
