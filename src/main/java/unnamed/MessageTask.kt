package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/**
 * Shows a message in the scanner's status (kind 1) while it runs: the message stays until the
 * task is cancelled (DiagnosticsReporter stops it after 2 s), then it is cleared unless another
 * message took its place.
 */
class MessageTask(private val controller: ScanController, private val message: String, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val slot = controller.status.message
        slot.h(message)
        try {
            awaitCancellation()
        } finally {
            slot.l(message, null)
        }
    }
}

/** String.format in the root locale, so figures read the same on every phone. */
fun formatStat(format: String, vararg args: Any?): String = String.format(java.util.Locale.ROOT, format, *args)
