/*
 * Shows the vibration settings page on the application's own controller and checks that a chip
 * only previews a mode while the button stores it in controller.settings. show hosts the page in a
 * bare activity and adds "back" to the given list when the page calls its back action. The last
 * part advances the main looper by 740, 10 and 750 ms to see lastPlayed change at each step of the
 * timed preview.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import dev.jalrovex.app.JalroVexApplication;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The "Card vibration" page (VibrationSettingsKt.VibrationSettingsScreen) on the app's controller and its SettingsStore. */
@RunWith(RobolectricTestRunner.class)
public class VibrationSettingsTest {
    private static ComposeHostView show(ScanController controller, List<Object> calls) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        Function2 body = (composer, changed) -> {
            VibrationSettingsKt.VibrationSettingsScreen(controller, () -> calls.add("back"), (UiComposer) composer, 0);
            return Unit.INSTANCE;
        };
        host.setContent(new ComposableContent(1, true, body));
        activity.setContentView(host, ComposeDefaults.LAYOUT_PARAMS);
        return host;
    }

    @Test
    public void aChipOnlyPreviewsAndTheButtonStoresTheMode() {
        // The application's own controller is used, so the page starts from that controller's
        // current settings, BY_PRICE here.
        ScanController controller = ((JalroVexApplication) RuntimeEnvironment.getApplication()).model;
        ComposeHostView host = show(controller, new ArrayList<>());

        List<String> texts = ScanScreenTest.texts(host);
        assertTrue(texts.toString(), texts.containsAll(List.of("Card vibration", "By price", "Swell", "Off", "In use on a find")));
        assertEquals(HapticMode.BY_PRICE, controller.settings.getCurrent().haptics);

        // Picking a chip previews it: the stored setting stays, the button offers to use it.
        ScanScreenTest.tap(host, "Ripple");
        texts = ScanScreenTest.texts(host);
        assertTrue(texts.toString(), texts.contains("Use this on a find") && texts.contains("Tap to feel it"));
        // The preview leaves the stored mode at BY_PRICE.
        assertEquals(HapticMode.BY_PRICE, controller.settings.getCurrent().haptics);

        ScanScreenTest.tap(host, "Use this on a find");
        // Only this button writes the previewed mode.
        assertEquals(HapticMode.RIPPLE, controller.settings.getCurrent().haptics);
        assertTrue(ScanScreenTest.texts(host).contains("In use on a find"));

        // The By price chip previews one tap per price tier, 750 ms apart: bulk, Ripple, then Swell.
        ScanScreenTest.tap(host, "By price");
        // At 740 ms the first tier has played. The next tier is due at 750 ms, so 10 ms more
        // crosses that point, and 750 ms after that, at 1500 ms, the third tier plays.
        ShadowLooper.idleMainLooper(740, TimeUnit.MILLISECONDS);
        assertEquals(HapticMode.TAP, controller.deviceMonitor.lastPlayed);
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        assertEquals(HapticMode.RIPPLE, controller.deviceMonitor.lastPlayed);
        ShadowLooper.idleMainLooper(750, TimeUnit.MILLISECONDS);
        assertEquals(HapticMode.SWELL, controller.deviceMonitor.lastPlayed);
    }
}
