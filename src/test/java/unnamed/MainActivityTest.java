package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dev.jalrovex.app.MainActivity;

/** MainActivity as Android starts it: the loading screen while the boot runs, and its debug extras. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void loadingScreenShowsTheBootAndAsksForTheCamera() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("jalrovex.clip", "/tmp/clip.mp4");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The test build is debuggable, so the clip replaces the camera.
        assertEquals("/tmp/clip.mp4", activity.getModel().pipeline.replayFile.getPath());
        // The boot is loading: the screen stays on.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        ComposeHostView host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        List<UiNode> nodes = new ArrayList<>();
        host.getRoot().collect(nodes);
        List<String> texts = new ArrayList<>();
        Function0<?> allowCamera = null;
        for (UiNode node : nodes) {
            Map<String, Object> semantics = node.semantics();
            if (semantics.get("text") != null) {
                texts.add(semantics.get("text").toString());
            }
            if (semantics.get("onClick") != null) {
                List<UiNode> inner = new ArrayList<>();
                node.collect(inner);
                for (UiNode child : inner) {
                    if ("Allow camera".equals(child.semantics().get("text"))) {
                        allowCamera = (Function0<?>) semantics.get("onClick");
                    }
                }
            }
        }
        assertTrue(texts.toString(), texts.contains("BUNDLE") && texts.contains("INDEX"));
        assertNotNull(texts.toString(), allowCamera);
        allowCamera.invoke();
        assertEquals("android.permission.CAMERA", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }
}
