/*
 * Checks how the update file is fetched and parsed. The first test serves a version file from a
 * local stub server and fetches it. It parses the body with UpdateChecker.parseUpdate, checks the
 * path the server logged, and expects null for a file the server lacks. The second test feeds
 * parseUpdate hand-written strings to show which inputs give null and how a long name and a
 * missing notes field come back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import dev.jalrovex.stubserver.LocalServer;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateCheckerTest {

    @Test
    public void versionJsonFromLocalServerParses() throws Exception {
        try (LocalServer server = LocalServer.startForApp(Files.createTempDirectory("stubserver").toFile())) {
            File versionFile = new File(server.root, "updates.example/android/version.json");
            versionFile.getParentFile().mkdirs();
            // The host name is part of the file path under the server root, which matches the
            // request path checked below.
            Files.write(versionFile.toPath(), ("{\"versionCode\": 5, \"versionName\": \"0.2.2-beta2\", "
                    + "\"url\": \"https://updates.example/android\", \"notes\": \"faster reads\"}").getBytes(StandardCharsets.UTF_8));
            // The fetch the daily check makes, on the IO threads.
            Object body = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    to5.e(pl0.V, new UrlFetchLambda("https://updates.example/android/version.json", null, (byte) 5), continuation));
            // The fetch result is typed as Object and is cast to the response text here.
            lm info = UpdateChecker.parseUpdate((String) body);
            assertEquals(5, info.code);
            assertEquals("0.2.2-beta2", info.b);
            assertEquals("https://updates.example/android", info.url);
            // The server records each request, and the first one must have asked for exactly this
            // path.
            assertEquals("/updates.example/android/version.json", server.requests().get(0).path);
            // A file the server does not have reads as a failed check.
            assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    to5.e(pl0.V, new UrlFetchLambda("https://updates.example/android/missing.json", null, (byte) 5), continuation)));
        }
    }

    @Test
    public void releasesThisPhoneCannotUseAreSkipped() {
        // Not https, too new for the SDK, or not JSON: no update.
        assertNull(UpdateChecker.parseUpdate("{\"versionCode\": 5, \"versionName\": \"x\", \"url\": \"http://updates.example/a\"}"));
        // A minSdk of 99 is above any SDK this test runs on.
        assertNull(UpdateChecker.parseUpdate("{\"versionCode\": 5, \"versionName\": \"x\", \"url\": \"https://u.example/a\", \"minSdk\": 99}"));
        assertNull(UpdateChecker.parseUpdate("not json"));
        // Without versionCode the input is rejected even with a valid https url.
        assertNull(UpdateChecker.parseUpdate("{\"versionName\": \"x\", \"url\": \"https://u.example/a\"}"));
        lm info = UpdateChecker.parseUpdate("{\"versionCode\": 4, \"versionName\": \"" + "v".repeat(50) + "\", \"url\": \"https://u.example/a\"}");
        // A 50-character name comes back cut to 40 characters.
        assertEquals(40, info.b.length());
        // A missing notes field reads as an empty string, not null.
        assertEquals("", info.notes);
    }
}
