package unnamed

import kotlinx.coroutines.CoroutineScope

/** Starts a scan source's job in scope (DeferredAction kind 5); its result goes into state. */
object ScanFlows {
    @JvmStatic
    fun start(controller: ScanController, scope: CoroutineScope, state: MutableValue, source: ScanSource) {
        CoroutineBuilders.launch(scope, null, null, ScanSourceJob(source, state, null, 5), 3)
    }
}
