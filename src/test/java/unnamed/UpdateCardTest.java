package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import dev.jalrovex.app.JalroVexApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The "New version" card (ComposableBodies kind 2) over the update check's visible release: a tap
 * opens the download page, "Not now" keeps that build from being offered again.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCardTest {

    @Test
    public void aNewerBuildShowsTheCardWhichOpensItsPageAndNotNowDismissesIt() {
        ScanController controller = ((JalroVexApplication) RuntimeEnvironment.getApplication()).model;
        controller.cache.applyUpdate(new UpdateInfo(5, "0.2.2-beta2", "https://updates.example/android", ""));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ExternalLinkOpener opener = new ExternalLinkOpener(activity);
        ComposeHostView host = new ComposeHostView(activity);
        Function2 body = (composer, changed) -> {
            LiveValue latest = StateCollector2.collect(controller.cache.getVisibleUpdate(), (Composer) composer);
            new ComposableBodies(controller, opener, latest, (byte) 2).invoke(new Object(), composer, 0);
            return Unit.INSTANCE;
        };
        host.setContent(new ComposableContent(1, true, body));
        activity.setContentView(host, ComposeDefaults.LAYOUT_PARAMS);

        String shown = String.join(" ", ScanScreenTest.texts(host)).replaceAll("\\s+", " ");
        assertTrue(shown, shown.contains("New version") && shown.contains("JalroVex 0.2.2-beta2 is out."));

        ScanScreenTest.tapWhere(host, "text", "New version");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://updates.example/android", opened.getDataString());

        ScanScreenTest.tapWhere(host, "contentDescription", "Not now");
        assertNull(controller.cache.getVisibleUpdate().getValue());
        assertEquals(5, controller.cache.getPrefs().getInt("dismissed", 0));
    }
}
