/*
 * Tests Analytics against the local stub server, whose collected() list holds the bodies posted to
 * it. Tracking is dropped while disabled and sent once enabled. On opt-out the queue, its file and
 * the install id are cleared and sending stops. Each test starts a fresh server on an empty temp
 * folder and closes it afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import dev.jalrovex.stubserver.LocalServer;
import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsTrackerTest {
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.startForApp(Files.createTempDirectory("stubserver").toFile());
    }

    @After
    public void stopServer() {
        server.close();
    }

    /**
     * Polls up to 200 times at 25 ms, about 5 s, until count bodies have arrived. It returns
     * quietly on timeout, so the following assert reports the shortfall.
     */
    private void awaitPosts(int count) throws InterruptedException {
        for (int i = 0; i < 200 && server.collected().size() < count; i++) {
            Thread.sleep(25);
        }
    }

    /**
     * One value of each wrapper type, so that the posted body can be checked for string, int,
     * boolean and double encoding.
     */
    private static Map scanProps() {
        Map props = new LinkedHashMap();
        props.put("verdict", new StringValue("accepted"));
        props.put("candidates", new IntValue(3));
        props.put("verified", new BoolValue(true));
        props.put("read_ms", new DoubleValue(12.3));
        return props;
    }

    @Test
    public void optedInScanEventReachesCollector() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Analytics analytics = new Analytics(app);
        analytics.track("scan", scanProps());
        // The fixed wait gives any background send a chance to happen before the test asserts that
        // nothing was sent.
        Thread.sleep(200);
        // Off by default: nothing is queued or sent.
        assertEquals(0, analytics.queue.size());
        assertEquals(0, server.collected().size());

        analytics.setEnabled(true);
        analytics.track("scan", scanProps());
        awaitPosts(1);

        assertEquals(1, server.collected().size());
        String body = server.collected().get(0);
        assertTrue(body, body.contains("\"name\":\"scan\""));
        assertTrue(body, body.contains("\"candidates\":3") && body.contains("\"verified\":true") && body.contains("\"read_ms\":12.3"));
        // The body's install id must equal the one stored under "install" in the
        // "jalrovex.analytics" preferences.
        assertTrue(body, body.contains("\"install\":\"" + app.getSharedPreferences("jalrovex.analytics", 0).getString("install", null) + "\""));
        // The queue empties only after the send completes, so it is polled for up to 40 x 25 ms.
        for (int i = 0; i < 40 && analytics.queue.size() > 0; i++) {
            Thread.sleep(25);
        }
        assertEquals(0, analytics.queue.size());
    }

    @Test
    public void optOutDropsQueueAndForgetsId() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Analytics analytics = new Analytics(app);
        // With canSend false the events stay queued, so the queue and its file can be inspected.
        analytics.canSend = false;
        analytics.setEnabled(true);
        analytics.track("scan", scanProps());
        analytics.track("refine", scanProps());
        assertEquals(2, analytics.queue.size());
        // flush(true) writes the queue to queueFile, and a second Analytics on the same app reads
        // both events back.
        analytics.flush(true);
        assertTrue(analytics.queueFile.isFile());
        // A restart finds the kept queue.
        assertEquals(2, new Analytics(app).queue.size());

        analytics.setEnabled(false);

        assertEquals(0, analytics.queue.size());
        assertFalse(analytics.queueFile.exists());
        assertNull(app.getSharedPreferences("jalrovex.analytics", 0).getString("install", null));
        analytics.canSend = true;
        // Allowing sends again does not bring tracking back: the tracker is still disabled, so the
        // event is neither queued nor posted.
        analytics.track("scan", scanProps());
        Thread.sleep(200);
        assertEquals(0, analytics.queue.size());
        assertEquals(0, server.collected().size());
    }
}
