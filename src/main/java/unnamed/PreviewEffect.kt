package unnamed

import androidx.camera.view.PreviewView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The camera preview's launched effect (a suspend lambda: scope, continuation): once the
 * PreviewView is laid out (the size in sizeState is no longer 0 x 0), starts the scan session's
 * camera at the settings' rate, raster and lens, showing the preview in the view; the debug
 * camera id from the settings store (debuggable builds) goes along as the session's label, ""
 * when none is set; the preview's size is handed to the scanner's window. A failure to start is
 * kept in the controller's lastError (cleared by a start) and logged. The composable runs it again
 * when the size, the owner or the view changes.
 */
class PreviewEffect(
    @JvmField val controller: ScanController,
    @JvmField val owner: ScopeOwner?,
    @JvmField val view: PreviewView,
    @JvmField val sizeState: MutableState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Unit = { start() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    private suspend fun start() {
        val size = sizeState.peek() as PackedClampedPair
        if (size.packed == 0L || owner == null) {
            return
        }
        val store = controller.settings
        val settings = store.settings.value as ScanSettings
        val cameraId = store.cameraId.value as String?
        val request = SessionRequest(settings.cameraFps, settings.cameraRaster, settings.cameraLens)
        // The scan window is fitted to what the preview shows (CameraFeed).
        controller.pipeline.previewWidth = size.first()
        controller.pipeline.previewHeight = size.second()
        try {
            controller.pipeline.startSession(owner, view.surfaceProvider, request, cameraId ?: "")
            controller.lastError.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The scan screen shows why; the log keeps it.
            controller.lastError.value = e.message ?: e.toString()
            controller.logger.log("camera", "the preview could not start the camera: $e", true)
        }
    }
}
