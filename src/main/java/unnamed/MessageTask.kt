package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/**
 * Shows a message as the scanner's status line (kind 1) while it runs: the line stays until the
 * task is cancelled (DiagnosticsReporter stops it after 2 s), then the line before it comes back
 * unless the scanner wrote another in the meantime.
 */
class MessageTask(private val controller: ScanController, private val message: String, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val slot = controller.status
        val before = slot.getValue() as ScanStatus
        val shown = ScanStatus(message, before.state)
        slot.h(shown)
        try {
            awaitCancellation()
        } finally {
            slot.l(shown, before)
        }
    }
}

/** String.format in the root locale, so figures read the same on every phone. */
fun formatStat(format: String, vararg args: Any?): String = String.format(java.util.Locale.ROOT, format, *args)
