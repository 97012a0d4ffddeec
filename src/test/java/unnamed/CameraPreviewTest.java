/*
 * Drives the camera preview composable under Robolectric. Both tests set a frames folder as a
 * system property before anything is built, lay the view tree out by hand, and poll until a
 * PreviewView reports shown frames. The first test hosts the preview alone on the application's
 * controller. It checks that the controller's camera is bound while the preview shows, and
 * released once the content is replaced. The second test boots the main activity, sets the
 * controller's permission, scan and boot states directly, and searches the window's views for the
 * preview. Each test clears the property in finally so later tests in the same JVM do not see the
 * folder.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.camera.view.PreviewView;
import dev.jalrovex.app.JalroVexApplication;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The scan screen's camera preview: once laid out it binds the controller's camera and shows its frames. */
@RunWith(RobolectricTestRunner.class)
public class CameraPreviewTest {
    /**
     * Idles the main looper, then measures and lays the host out at a fixed 320 by 470 pixels,
     * then idles again. The second idle runs work posted during layout before the caller inspects
     * the tree.
     */
    static void layout(View host) {
        shadowOf(Looper.getMainLooper()).idle();
        host.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 320, 470);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void previewBindsTheCameraShowsFramesAndReleasesItWhenGone() throws Exception {
        // Set before the activity and host are built, so the camera opened during setup can
        // already see the folder.
        System.setProperty(StandInCamera.FRAMES_PROPERTY, new File("src/test/resources/camera").getAbsolutePath());
        try {
            ScanController controller = ((JalroVexApplication) RuntimeEnvironment.getApplication()).model;
            Activity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
            ComposeHostView host = new ComposeHostView(activity);
            host.setContent((Function2<Object, Object, Object>) (composer, changed) -> {
                PreviewComposables.CameraPreview(controller, ModifierFactory.root, (Composer) composer, 0);
                return Unit.INSTANCE;
            });
            activity.setContentView(host, new ViewGroup.LayoutParams(-1, -1));
            layout(host);
            // Relies on the PreviewView being the first child of the host's first child; any other
            // nesting makes this cast throw.
            PreviewView preview = (PreviewView) ((ViewGroup) host.getChildAt(0)).getChildAt(0);
            // The view fills the slot it is given.
            assertTrue(preview.getWidth() == host.getWidth() && preview.getHeight() == host.getHeight() && preview.getWidth() > 0);
            // Frames come in off the main thread, so the test polls. It runs up to 100 rounds of a
            // 30 ms sleep plus relayout, about 3 s, and stops as soon as one frame has been shown.
            for (int i = 0; i < 100 && preview.getFramesShown() == 0; i++) {
                Thread.sleep(30);
                layout(host);
            }
            assertNotNull("the camera is bound", controller.pipeline.camera.camera);
            assertNull(controller.lastError.getValue());
            assertTrue("the preview shows the camera's frames", preview.getFramesShown() > 0);

            // Replacing the content removes the preview from the window; idling lets the release
            // run before the camera field is read.
            activity.setContentView(new View(activity));
            shadowOf(Looper.getMainLooper()).idle();
            assertNull("leaving the screen releases the camera", controller.pipeline.camera.camera);
        } finally {
            System.clearProperty(StandInCamera.FRAMES_PROPERTY);
        }
    }
    /** The scan screen MainActivity shows once booted: while scanning, its camera content is the live preview. */
    @Test
    public void scanScreenShowsTheCameraWhileScanning() throws Exception {
        System.setProperty(StandInCamera.FRAMES_PROPERTY, new File("src/test/resources/camera").getAbsolutePath());
        try {
            dev.jalrovex.app.MainActivity activity = Robolectric.buildActivity(dev.jalrovex.app.MainActivity.class).setup().get();
            ScanController controller = activity.getModel();
            // These states are written directly instead of going through the permission prompt and
            // boot, so the scan screen composes its running layout straight away.
            controller.cameraPermission.setValue(PermissionState.GRANTED);
            controller.scanState.setValue(RunState.RUNNING);
            controller.bootState.setValue(BootReady.INSTANCE);
            PreviewView preview = null;
            // Allows up to 150 rounds of 30 ms, about 4.5 s. Each round lays out and searches the
            // decor view again, since the preview appears only after composition reacts to the new
            // states, and its frames come later.
            for (int i = 0; i < 150 && (preview == null || preview.getFramesShown() == 0); i++) {
                Thread.sleep(30);
                layout(activity.getWindow().getDecorView());
                preview = find(activity.getWindow().getDecorView(), PreviewView.class);
            }
            assertNotNull("the scan screen holds a camera preview", preview);
            assertTrue("the preview shows the camera's frames", preview.getFramesShown() > 0);
        } finally {
            System.clearProperty(StandInCamera.FRAMES_PROPERTY);
        }
    }

    /** The first view of the type in the tree under view (depth first), or null. */
    static <T extends View> T find(View view, Class<T> type) {
        // The root is tested first, so a matching view is returned before any of its children are
        // looked at.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children are searched in index order, and the first non-null result ends the
                // walk.
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
