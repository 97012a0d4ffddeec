package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import dev.jalrovex.app.JalroVexApplication;
import dev.jalrovex.app.MainActivity;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The scan screen's camera controls: the torch toggle and the lens Settings names. */
@RunWith(RobolectricTestRunner.class)
public class CameraControlsTest {
    @Before
    public void frames() {
        System.setProperty(StandInCamera.FRAMES_PROPERTY, new File("src/test/resources/camera").getAbsolutePath());
    }

    @After
    public void noFrames() {
        System.clearProperty(StandInCamera.FRAMES_PROPERTY);
    }

    /**
     * Idles, measures and lays out at 400x800, then idles again, so composition runs at a real
     * size and the preview can bind.
     */
    private static void layout(View host) {
        shadowOf(Looper.getMainLooper()).idle();
        host.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 400, 800);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static StandInCamera awaitStream(ScanController controller, View root) throws InterruptedException {
        for (int i = 0; i < 150 && (controller.pipeline.camera.camera == null || StandInCamera.streaming() == null); i++) {
            Thread.sleep(30);
            layout(root);
        }
        assertNotNull("the camera is bound", controller.pipeline.camera.camera);
        return StandInCamera.streaming();
    }

    /** The torch control of the scan screen lights the camera's torch at 35 % (level 4 of 10) and puts it out again. */
    @Test
    public void torchToggleSwitchesTheCameraTorch() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScanController controller = activity.getModel();
        // Permission, run state and boot state are set directly, so the scan screen shows the
        // camera without running the boot.
        controller.cameraPermission.setValue(PermissionState.GRANTED);
        controller.scanState.setValue(RunState.RUNNING);
        controller.bootState.setValue(BootReady.INSTANCE);
        View root = activity.getWindow().getDecorView();
        StandInCamera camera = awaitStream(controller, root);
        ComposeHostView host = CameraPreviewTest.find(root, ComposeHostView.class);
        // The level is reset, so the 4 asserted below must come from the tap.
        camera.torchLevel = 0;

        ScanScreenTest.tap(host, "torch");
        assertTrue(camera.torchOn);
        assertEquals(4, camera.torchLevel);
        assertTrue(controller.pipeline.isTorchOn());
        // Laying out again recomposes the control so that it reads "torch off".
        layout(root);
        ScanScreenTest.tap(host, "torch off");
        assertFalse(camera.torchOn);
        assertFalse(controller.pipeline.isTorchOn());
    }

    /** The lens chosen in Settings is the lens bound; one without torch levels lights at full power and says so. */
    @Test
    public void settingsLensIsTheLensBound() throws Exception {
        ScanController controller = ((JalroVexApplication) RuntimeEnvironment.getApplication()).model;
        // The lens is set before the preview is composed, so the first binding uses it.
        controller.settings.set(SettingEdits.option("cameraLens"), CameraLens.ULTRA_WIDE.id);
        Activity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent((Function2<Object, Object, Object>) (composer, changed) -> {
            PreviewComposables.CameraPreview(controller, ModifierFactory.root, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(host, new ViewGroup.LayoutParams(-1, -1));
        StandInCamera camera = awaitStream(controller, host);
        assertEquals("3", camera.id);

        // A marker entry fixes a starting id, and only later entries count, so an earlier line
        // with the same message cannot pass the check.
        long before = Logger2.SHARED.log("test", "torch", false).id;
        controller.setTorch(true);
        assertTrue(camera.torchOn);
        boolean said = false;
        for (LogEntry entry : Logger2.SHARED.snapshot()) {
            said |= entry.id > before && entry.message.equals("torch strength unsupported; the torch is at full power");
        }
        assertTrue(said);
        controller.setTorch(false);
    }
}
