package unnamed

import android.Manifest
import android.view.WindowInsets
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.jalrovex.app.MainActivity

/**
 * The root composable MainActivity shows: the loading screen until the boot is ready, then the
 * scan screen. "Allow camera" on either asks for the camera permission; the activity's resume
 * hands the answer to the controller (ActivityLifecycleObserver).
 */
class MainContent(val activity: MainActivity, val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val scan = activity.model
        val boot = scan.bootState.collectAsStateWithLifecycle().value
        val askCamera = PermissionCallback { activity.requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST) }
        if (boot !== BootReady.INSTANCE) {
            ScanStatusScreen(scan, askCamera::requestCameraPermission)
        } else {
            val density = activity.resources.displayMetrics.density
            val bars = activity.window.decorView.rootWindowInsets?.getInsets(WindowInsets.Type.systemBars())
            val insets = ScanContext((bars?.top ?: 0) / density, (bars?.bottom ?: 0) / density)
            ScanScreenHost.show(scan, insets, Callback1 { Unit }, askCamera, Callback2 { c, _ -> PreviewComposables.CameraPreview(scan, ModifierFactory.root, c as Composer, 0); Unit }, true, currentComposer)
        }
        return Unit
    }

    companion object {
        const val CAMERA_REQUEST = 1
    }
}
