/*
 * Runs one action of the owner's controller per call: kind 0 calls the primary action's perform,
 * and any other kind calls the secondary action's execute.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PollingLoop(
    private val owner: ActionHost,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> owner.controller.primaryAction.perform()
            else -> owner.controller.secondaryAction.execute()
        }
    }
}
