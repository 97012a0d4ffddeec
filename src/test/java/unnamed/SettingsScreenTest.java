/*
 * Shows the settings content alone in a plain Activity on the application's controller, then
 * drives it by tapping texts and by raw touch events, reading controller.settings after each step.
 * The close callback appends "closed" to a list, so the done button can be checked. Taps and text
 * reading reuse ScanScreenTest's helpers, and a slider is located by its content description and
 * bounds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import dev.jalrovex.app.JalroVexApplication;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings sheet (SettingsScreens.showSettingsContent) on the app's controller and its SettingsStore. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    private static ComposeHostView show(ScanController controller, List<Object> calls) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        Function2 body = (composer, changed) -> {
            // Only the close lambda is observable here; the composer is passed through with a
            // changed mask of 0.
            SettingsScreens.showSettingsContent(controller, () -> calls.add("closed"), (hb1) composer, 0);
            return Unit.INSTANCE;
        };
        host.setContent(new ComposableContent(1, true, body));
        activity.setContentView(host, ComposeDefaults.LAYOUT_PARAMS);
        return host;
    }

    @Test
    public void switchAndMenuChangeTheStoredSettingsAndResetBringsTheDefaultsBack() {
        ScanController controller = ((JalroVexApplication) RuntimeEnvironment.getApplication()).model;
        List<Object> calls = new ArrayList<>();
        ComposeHostView host = show(controller, calls);

        List<String> texts = ScanScreenTest.texts(host);
        assertTrue(texts.toString(), texts.containsAll(List.of("Settings", "done", "Read the collector number", "Reset to defaults")));
        // Reading the collector number starts on, so a single tap on its row must turn it off.
        assertTrue(controller.settings.getCurrent().ocr);

        // The switch of a basic setting writes through the control's writer into the store.
        ScanScreenTest.texts(host);
        ScanScreenTest.tap(host, "Read the collector number");
        assertFalse(controller.settings.getCurrent().ocr);

        // A choice opens its menu; picking an option stores it and closes the menu.
        assertEquals(FinishType.FOIL, controller.settings.getCurrent().defaultFinish);
        ScanScreenTest.texts(host);
        // The menu trigger is found by its "Choose …" label, then the option by its own text.
        ScanScreenTest.tap(host, "Choose Assume this finish");
        ScanScreenTest.texts(host);
        ScanScreenTest.tap(host, "Non-foil");
        assertEquals(FinishType.NONFOIL, controller.settings.getCurrent().defaultFinish);

        // Reset asks first; confirming brings every default back.
        ScanScreenTest.texts(host);
        // The same text is tapped twice: first to ask, then to confirm in the dialog.
        ScanScreenTest.tap(host, "Reset to defaults");
        assertTrue(ScanScreenTest.texts(host).contains("Reset every setting to its default?"));
        ScanScreenTest.tap(host, "Reset to defaults");
        assertTrue(controller.settings.getCurrent().ocr);
        assertEquals(FinishType.FOIL, controller.settings.getCurrent().defaultFinish);
        assertFalse(ScanScreenTest.texts(host).contains("Reset every setting to its default?"));

        // Done only calls the close callback; the list shows it ran once.
        ScanScreenTest.tap(host, "done");
        assertEquals(List.of("closed"), calls);
    }

    /** Dragging a slider: the first down sets the value at its x, the drag follows the finger, each step stored. */
    @Test
    public void draggingTheAcceptanceSliderStoresTheValueUnderTheFinger() {
        ScanController controller = ((JalroVexApplication) RuntimeEnvironment.getApplication()).model;
        ComposeHostView host = show(controller, new ArrayList<>());
        ScanScreenTest.texts(host);
        List<UiNode> nodes = new ArrayList<>();
        host.getRoot().collect(nodes);
        float[] box = null;
        for (UiNode node : nodes) {
            if ("Acceptance threshold".equals(node.semantics().get("contentDescription"))) {
                // Read as left, top, width and height, as the arithmetic below uses them.
                box = node.boundsInRoot();
            }
        }
        assertTrue("no slider", box != null);
        // The vertical middle of the slider, so every event lands on the track.
        float y = box[1] + box[3] / 2f;
        long now = SystemClock.uptimeMillis();
        // Down at the track's start: the lowest value, 0.40.
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, box[0] + 1f, y, 0));
        // Idling the main looper lets the touch be handled and the value stored before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The 1e-9 tolerance compares the stored double without needing an exact binary match.
        assertEquals(0.40, controller.settings.getCurrent().acceptThreshold, 1e-9);
        // Dragged past the end: the highest, 0.55, and it stays after the finger lifts.
        host.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, box[0] + box[2] + 40f, y, 0));
        // Lifting 40 px past the right edge leaves the value clamped at the top of the range, not
        // beyond it.
        host.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, box[0] + box[2] + 40f, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0.55, controller.settings.getCurrent().acceptThreshold, 1e-9);
    }
}
