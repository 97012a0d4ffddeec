package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
        assertTrue(controller.settings.getCurrent().ocr);

        // The switch of a basic setting writes through the control's writer into the store.
        ScanScreenTest.texts(host);
        ScanScreenTest.tap(host, "Read the collector number");
        assertFalse(controller.settings.getCurrent().ocr);

        // A choice opens its menu; picking an option stores it and closes the menu.
        assertEquals(FinishType.FOIL, controller.settings.getCurrent().defaultFinish);
        ScanScreenTest.texts(host);
        ScanScreenTest.tap(host, "Choose Assume this finish");
        ScanScreenTest.texts(host);
        ScanScreenTest.tap(host, "Non-foil");
        assertEquals(FinishType.NONFOIL, controller.settings.getCurrent().defaultFinish);

        // Reset asks first; confirming brings every default back.
        ScanScreenTest.texts(host);
        ScanScreenTest.tap(host, "Reset to defaults");
        assertTrue(ScanScreenTest.texts(host).contains("Reset every setting to its default?"));
        ScanScreenTest.tap(host, "Reset to defaults");
        assertTrue(controller.settings.getCurrent().ocr);
        assertEquals(FinishType.FOIL, controller.settings.getCurrent().defaultFinish);
        assertFalse(ScanScreenTest.texts(host).contains("Reset every setting to its default?"));

        ScanScreenTest.tap(host, "done");
        assertEquals(List.of("closed"), calls);
    }
}
