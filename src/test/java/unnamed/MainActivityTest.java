/*
 * Starts MainActivity through Robolectric and reads its Compose tree to check camera permission
 * handling, the keep-screen-on flag and navigation to the Scans list. The helpers read the tree
 * again on each call: nodes flattens the host's root, texts gathers text semantics from those
 * nodes, and control finds a clickable node whose subtree carries a label. settle alternates real
 * sleeps with main-looper idling, so work that finishes in wall-clock time and posts back to the
 * main thread gets both.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.view.WindowManager;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import dev.jalrovex.app.MainActivity;

/** MainActivity as Android starts it: the loading screen while the boot runs, and its debug extras. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static List<UiNode> nodes(MainActivity activity) {
        // Takes the Compose host to be the first child of the content view; the cast fails if the
        // activity sets any other content.
        ComposeHostView host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        List<UiNode> nodes = new ArrayList<>();
        host.getRoot().collect(nodes);
        return nodes;
    }

    private static List<String> texts(MainActivity activity) {
        List<String> texts = new ArrayList<>();
        for (UiNode node : nodes(activity)) {
            Object text = node.semantics().get("text");
            if (text != null) {
                texts.add(text.toString());
            }
        }
        return texts;
    }

    /** The click action of the control whose text (its own or inside it) is the label. */
    private static Function0<?> control(MainActivity activity, String label) {
        // Nodes are searched in collection order, so if an enclosing node is also clickable and
        // comes first, its action is the one returned.
        for (UiNode node : nodes(activity)) {
            Object onClick = node.semantics().get("onClick");
            if (onClick != null) {
                List<UiNode> inner = new ArrayList<>();
                node.collect(inner);
                for (UiNode child : inner) {
                    // Matching onClickLabel as well as visible text also finds controls that are
                    // labelled only for accessibility.
                    if (label.equals(child.semantics().get("text")) || label.equals(child.semantics().get("onClickLabel"))) {
                        return (Function0<?>) onClick;
                    }
                }
            }
        }
        // Returns null rather than throwing, so a caller can assert the control exists before
        // invoking it.
        return null;
    }

    private static void settle() throws InterruptedException {
        // 40 rounds of 50 ms give about two seconds of both wall-clock and looper time.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }

    @Test
    public void asksForTheCameraAndKeepsTheScreenOnWhileTheAnalysisIsNotRunning() throws Exception {
        // The jalrovex.clip extra names a clip file that the pipeline takes as its replay source.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("jalrovex.clip", "/tmp/clip.mp4");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The test build is debuggable, so the clip replaces the camera.
        assertEquals("/tmp/clip.mp4", activity.getModel().pipeline.replayFile.getPath());
        List<String> texts = texts(activity);
        // The permission button is present before the camera permission is granted.
        Function0<?> allowCamera = control(activity, "Allow camera");
        assertNotNull(texts.toString(), allowCamera);
        allowCamera.invoke();
        // Robolectric records the request, and CAMERA is its first permission.
        assertEquals("android.permission.CAMERA", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Once ready and not scanning, the screen may sleep; while the analysis is not running it stays on.
        settle();
        assertSame(BootReady.INSTANCE, activity.getModel().bootState.getValue());
        // FLAG_KEEP_SCREEN_ON is tested as a bit in the window flags, and it is clear once the
        // boot is ready.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) == 0);
        // Forces the analysis-running state to false.
        activity.getModel().analysisRunning.updateState(null, Boolean.FALSE);
        settle();
        // After settling, the keep-screen-on bit is set.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Test
    public void afterARefusalAllowCameraOpensTheAppsSettingsPage() throws Exception {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        control(screen.get(), "Allow camera").invoke();
        // The denial is applied only after the first request, and pause then resume lets the
        // activity see it before the second tap.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        screen.pause().resume();
        settle();
        control(screen.get(), "Allow camera").invoke();
        Intent settings = shadowOf(screen.get()).getNextStartedActivity();
        // The settings intent targets this app through a package: URI.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + screen.get().getPackageName(), settings.getDataString());
    }

    @Test
    public void onceReadyTheScanScreenOpensTheScansListAndBackReturns() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // Readiness is forced rather than waited for, so the test does not depend on the real boot
        // finishing.
        activity.getModel().bootState.updateState(null, BootReady.INSTANCE);
        settle();
        assertTrue(texts(activity).toString(), texts(activity).contains("finds"));
        control(activity, "finds").invoke();
        settle();
        assertTrue(texts(activity).toString(), texts(activity).contains("Scans"));
        // Back returns from Scans to the scan screen instead of finishing the activity.
        activity.onBackPressed();
        settle();
        assertTrue(texts(activity).toString(), texts(activity).contains("finds") && !texts(activity).contains("Scans"));
    }
}
