/*
 * Opens the main activity, forces the controller's permission, run and boot states, then opens the
 * settings sheet and closes it again by its click labels. Each step idles a second of looper time
 * so sheet animations end before the drawn text is read. The collector-number option's text marks
 * whether the sheet is showing.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import dev.jalrovex.app.MainActivity;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The scan screen's overlay (ScanScreen, ComposableBodies kind 1): the settings sheet over the camera, closed by its "done". */
@RunWith(RobolectricTestRunner.class)
public class ScanSettingsOverlayTest {

    @Test
    public void theOverlayShowsTheSettingsOverTheCameraAndDoneClosesIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScanController controller = activity.getModel();
        // All three states are set before the first idle, so the screen composes once with all of
        // them in place rather than passing through intermediate states.
        controller.cameraPermission.setValue(PermissionState.GRANTED);
        controller.scanState.setValue(RunState.RUNNING);
        controller.bootState.setValue(BootReady.INSTANCE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ComposeHostView host = CameraPreviewTest.find(activity.getWindow().getDecorView(), ComposeHostView.class);
        assertFalse(ScanScreenTest.texts(host).contains("Read the collector number"));

        // The gear control is found by its click label, which only exists once the earlier texts
        // call has laid the host out.
        ScanScreenTest.tap(host, "settings");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<String> texts = ScanScreenTest.texts(host);
        assertTrue(texts.toString(), texts.containsAll(List.of("Settings", "done", "Read the collector number")));

        ScanScreenTest.tap(host, "done");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        texts = ScanScreenTest.texts(host);
        assertFalse(texts.toString(), texts.contains("Read the collector number"));
    }
}
