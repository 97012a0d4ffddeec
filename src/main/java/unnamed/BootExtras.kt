package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The optional boot extra that needs a download: the descriptor index (descriptors.bin and its
 * spans) that ORB verification reads. Ready once the installer has found descriptors.bin in place
 * and verified; [load] adopts it into the loaded catalogue index off the main thread, then marks
 * the extras row ready, or failed (which an optional row shows as skipped).
 */
class BootExtras(private val controller: ScanController) {

    /** Whether descriptors.bin is installed and has passed its checks. */
    fun isReady(): Boolean = controller.modelStore.descriptorState.value is ReadyState

    fun load() {
        val store = controller.modelStore.files
        controller.scope.launch(Dispatchers.IO) {
            val pipeline = controller.pipeline
            pipeline.updateTileIndex(store, true)
            val adopted = pipeline.index?.descriptors != null
            controller.setStage(TaskKind.EXTRAS, if (adopted) ExtrasUpdater(0) else { row: Any? ->
                val file = row as ModelFile
                file.with(LoadState.FAILED, file.loadedBytes, file.totalBytes)
            })
        }
    }
}
