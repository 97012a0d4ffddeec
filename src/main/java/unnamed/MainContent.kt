package unnamed

import android.Manifest
import android.view.WindowInsets
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.jalrovex.app.MainActivity

/**
 * The root composable MainActivity shows: the loading screen until the boot is ready, then the
 * scan screen, from whose footer "finds" opens the Scans list, "search" the catalogue search (a card
 * tapped there becomes a find, ManualFind), and whose "more" dialog opens
 * Diagnostics, Export and Settings ("done" or back returns). "Allow
 * camera" asks for the camera permission (after a refusal DeferredAction kind 3 asks again where a
 * rationale applies, else opens the app's settings page); the activity's resume hands the answer to
 * the controller (ActivityLifecycleObserver). A row above the scan screen holds its status dialogs
 * (ComposeDialogs.ShowStatusDialogs: the scan's progress, the "New version" card).
 */
class MainContent(val activity: MainActivity, val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val scan = activity.model
        val boot = scan.bootState.collectAsStateWithLifecycle().value
        var destination by remember { mutableStateOf<ScanDestination?>(null) }
        val ask = PermissionLauncher { activity.requestPermissions(arrayOf(it), CAMERA_REQUEST) }
        val askCamera = PermissionCallback { if (scan.cameraPermission.value == PermissionState.DENIED) DeferredAction(activity, scan, activity, ask, 3).invoke() else ask.launch(Manifest.permission.CAMERA) }
        if (boot !== BootReady.INSTANCE) {
            ScanStatusScreen(scan, askCamera::requestCameraPermission)
        } else if (destination === ScanDestination.FINDS) {
            FindsScreenKt.ScanToolbar(0, scan, { destination = null; Unit }, { destination = it as ScanDestination; Unit }, currentComposer as hb1)
        } else if (destination === ScanDestination.SETTINGS) {
            SettingsScreens.showSettingsContent(scan, { destination = null; Unit }, currentComposer as hb1, 0)
        } else if (destination === ScanDestination.SEARCH) {
            SearchScreensKt.showSearchScreen(0, scan, { destination = null; Unit }, { name: Any? -> ManualFind.add(scan, name as String); destination = null; Unit }, currentComposer as hb1)
        } else if (destination === ScanDestination.DIAGNOSTICS) {
            DiagnosticsUi.DiagnosticsScreen(scan, { destination = null; Unit }, currentComposer as UiComposer, 0)
        } else if (destination === ScanDestination.EXPORT) {
            ExportScreenKt.drawExportPanel(scan, Action { destination = null }, currentComposer as UiComposer, 0)
        } else {
            val density = activity.resources.displayMetrics.density
            val bars = activity.window.decorView.rootWindowInsets?.getInsets(WindowInsets.Type.systemBars())
            val insets = ScanContext((bars?.top ?: 0) / density, (bars?.bottom ?: 0) / density)
            // The status dialogs (the scan's progress, the "New version" card) in a row above the scan screen.
            Column {
                ComposeDialogs.ShowStatusDialogs(scan, ModifierFactory.root, currentComposer as UiComposer, 0)
                Box(Modifier.weight(1f)) {
                    ScanScreenHost.show(scan, insets, Callback1 { destination = it as ScanDestination; Unit }, askCamera, Callback2 { c, _ -> PreviewComposables.CameraPreview(scan, ModifierFactory.root, c as Composer, 0); Unit }, true, currentComposer)
                }
            }
        }
        return Unit
    }

    companion object {
        const val CAMERA_REQUEST = 1
    }
}
