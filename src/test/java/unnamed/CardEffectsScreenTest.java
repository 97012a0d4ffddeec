/*
 * Hosts the settings content in a plain activity and walks to the card effects page through
 * ScanScreenTest's helpers, which read on-screen texts and tap nodes by label. Choosing an effect
 * on the page only previews it. The stored cardAura stays at its default until the confirm button
 * is tapped, after which the page reports the new effect as in use.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import dev.jalrovex.app.JalroVexApplication;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The "Card effects" page, opened from the settings sheet's advanced part, on the app's controller and its SettingsStore. */
@RunWith(RobolectricTestRunner.class)
public class CardEffectsScreenTest {
    @Test
    public void theChosenEffectIsStoredAsTheCameraEffect() {
        ScanController controller = ((JalroVexApplication) RuntimeEnvironment.getApplication()).model;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        // The composer arrives as Object through the raw Function2 and is cast to hb1 for the
        // settings content.
        Function2 body = (composer, changed) -> {
            SettingsScreens.showSettingsContent(controller, () -> Unit.INSTANCE, (hb1) composer, 0);
            return Unit.INSTANCE;
        };
        host.setContent(new ComposableContent(1, true, body));
        activity.setContentView(host, ComposeDefaults.LAYOUT_PARAMS);

        // A texts call before each tap reads the current tree, so the next tap can find nodes the
        // previous one revealed.
        ScanScreenTest.texts(host);
        ScanScreenTest.tap(host, "Shows advanced");
        ScanScreenTest.texts(host);
        ScanScreenTest.tapWhere(host, "text", "Card effects");
        List<String> texts = ScanScreenTest.texts(host);
        assertTrue(texts.toString(), texts.containsAll(List.of("Card effects", "Corners", "Comet", "Off", "In use on the camera")));
        assertEquals(AuraStyle.CORNERS, controller.settings.getCurrent().cardAura);

        // The preview runs: a few frames later it draws the sample card and the effect.
        ScanScreenTest.tap(host, "Comet");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        host.draw(new Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888)));
        texts = ScanScreenTest.texts(host);
        assertTrue(texts.toString(), texts.contains("Use this on the camera"));
        // Picking Comet only selected it for the preview; the stored setting is still Corners.
        assertEquals(AuraStyle.CORNERS, controller.settings.getCurrent().cardAura);

        ScanScreenTest.tap(host, "Use this on the camera");
        // Checked straight after the tap, with no looper idling in between.
        assertEquals(AuraStyle.COMET, controller.settings.getCurrent().cardAura);
        texts = ScanScreenTest.texts(host);
        // The button changes back to the in-use label once the chosen effect equals the stored
        // one.
        assertTrue(texts.toString(), texts.contains("In use on the camera"));
        assertFalse(texts.contains("Use this on the camera"));
    }
}
