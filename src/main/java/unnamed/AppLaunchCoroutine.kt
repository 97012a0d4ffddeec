/*
 * Chooses one of two store operations by flag: zero returns the first value emitted by the app's
 * preference data, and any other value applies a preference edit and returns Unit.
 */
package unnamed

import dev.jalrovex.app.JalroVexApplication

class AppLaunchCoroutine(
    private val owner: ModuleHolder,
    private val flag: Byte
) {
    suspend fun run(): Any? {
        if (flag.toInt() == 0) {
            val source = AppStores.of(owner.app as JalroVexApplication).source as PreferenceSource
            return FlowReads.first(source.data())
        } else {
            val app = AppStores.of(owner.app as JalroVexApplication)
            StoreEdits.edit(app, PreferenceEdit(2, null, 6.toByte()))
            return Unit
        }
    }
}
