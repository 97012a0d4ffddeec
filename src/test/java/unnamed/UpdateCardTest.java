/*
 * Drives the main activity against a local stub server that serves a version file with versionCode
 * 5. It waits for the update card, then checks both of its actions. The wait is a poll: each round
 * sleeps 50 ms of real time and advances the main looper by 50 ms, for at most 100 rounds, or
 * about 5 s.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import dev.jalrovex.app.MainActivity;
import dev.jalrovex.stubserver.LocalServer;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A newer version.json on the server: the start's update check shows the "New version" card above
 * the scan screen (ComposeDialogs.ShowStatusDialogs, ComposableBodies kind 2); a tap opens the
 * download page, "Not now" hides the card and keeps that build from being offered again.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCardTest {

    @Test
    public void aNewerVersionOnTheServerShowsTheCardWhichOpensItsPageAndNotNowHidesIt() throws Exception {
        // try-with-resources stops the server even when an assertion fails.
        try (LocalServer server = LocalServer.startForApp(Files.createTempDirectory("stubserver").toFile())) {
            File versionFile = new File(server.root, "updates.example/android/version.json");
            // The file sits under nested directories inside the server root, so they are created
            // first.
            versionFile.getParentFile().mkdirs();
            Files.write(versionFile.toPath(), ("{\"versionCode\": 5, \"versionName\": \"0.2.2-beta2\", "
                    + "\"url\": \"https://updates.example/android\"}").getBytes(StandardCharsets.UTF_8));
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The compose host is the first child of the activity's content view.
            ComposeHostView host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            String shown = "";
            for (int i = 0; i < 100 && !shown.contains("New version"); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                // Runs of whitespace collapse to single spaces, so text that wraps across lines
                // still matches.
                shown = String.join(" ", ScanScreenTest.texts(host)).replaceAll("\\s+", " ");
            }
            assertTrue(shown, shown.contains("New version") && shown.contains("JalroVex 0.2.2-beta2 is out."));

            ScanScreenTest.tapWhere(host, "text", "New version");
            // The tap must have started an activity whose data is the url from the version file.
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals("https://updates.example/android", opened.getDataString());

            ScanScreenTest.tapWhere(host, "contentDescription", "Not now");
            assertNull(activity.getModel().cache.getVisibleUpdate().getValue());
            // "Not now" stores the dismissed build's code, 5, in the prefs. 0 is the default when
            // the key is missing.
            assertEquals(5, activity.getModel().cache.getPrefs().getInt("dismissed", 0));
            // The card fades out.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            shown = String.join(" ", ScanScreenTest.texts(host));
            // Once the fade has finished, the card's text is gone and the scan screen's "Allow
            // camera" prompt shows.
            assertTrue(shown, !shown.contains("New version") && shown.contains("Allow camera"));
        }
    }
}
