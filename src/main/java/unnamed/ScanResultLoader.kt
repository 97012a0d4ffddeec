package unnamed

import kotlinx.coroutines.Dispatchers

/**
 * Reads a find's photograph (its capture, the thumbnail when thumb) off the main thread for the
 * effect that shows it (ContinuationStep kind 2). load returns the Bitmap (null when the find has
 * none), or COROUTINE_SUSPENDED and later resumes continuation with it.
 */
class ScanResultLoader private constructor() {
    fun load(controller: ScanController, item: ItemViewModel, thumb: Boolean, continuation: Continuation): Any? {
        val read: (Any?, Any?) -> Any? = { _, _ -> ItemStates.read(controller, item.captureId, thumb) }
        return CoroutineBuilders.withContext(Dispatchers.IO, read, continuation)
    }

    companion object {
        @JvmField val INSTANCE = ScanResultLoader()
    }
}
