package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LazyValueFactoryTest {

    /** Kind 11: OpenCV loads once, the load is logged, a matcher comes back; a failed load gives none. */
    @Test
    public void orbMatcherLoadsOpenCvOnceAndIsOffWhenItCannotLoad() {
        OpenCvState.available = null;
        Logger2.shared.clear();
        Object matcher = new LazyValueFactory((byte) 11).create();
        assertTrue(matcher instanceof OrbFeatureMatcher);
        assertEquals(Boolean.TRUE, OpenCvState.available);
        String log = Logger2.shared.text();
        assertTrue(log, log.contains("OpenCV " + org.opencv.core.Core.VERSION + " loaded ("));

        // The cached outcome is what later calls follow, without another load attempt.
        Logger2.shared.clear();
        OpenCvState.available = false;
        try {
            assertNull(new LazyValueFactory((byte) 11).create());
        } finally {
            OpenCvState.available = true;
        }
        assertTrue(Logger2.shared.snapshot().isEmpty());
    }

    /** Kind 24: the card-back reference splits into four 368-sample quadrants, each centred and scaled to unit length. */
    @Test
    public void backReferenceQuadrantsAreCentredAndScaled() {
        List quadrants = (List) CoreResources.primaryCurve.getValue();
        assertEquals(4, quadrants.size());
        for (Object q : quadrants) {
            BackPatch patch = (BackPatch) q;
            assertEquals(368, patch.weights.length);
            double sum = 0, squares = 0;
            for (double v : patch.weights) {
                sum += v;
                squares += v * v;
            }
            assertEquals(0.0, sum, 1e-9);
            assertEquals(1.0, squares, 1e-9);
        }
        // Quadrant 0 is the top-left one: columns 4..19, rows 5..27.
        BackPatch topLeft = (BackPatch) quadrants.get(0);
        assertEquals(4.0, topLeft.columns[0], 0.0);
        assertEquals(19.0, topLeft.columns[15], 0.0);
        assertEquals(27.0, topLeft.rows[367], 0.0);
    }

    /** Kind 25: 40 bytes per feature, keypoints first as little-endian floats, then 32-byte descriptors. */
    @Test
    public void backFeaturesSplitIntoKeypointsAndDescriptors() {
        byte[] raw = CoreResources.readResourceBytes("magic-back.orb.bin");
        FrameInput features = (FrameInput) CoreResources.secondaryCurve.getValue();
        int count = raw.length / 40;
        assertEquals(count, features.count);
        assertEquals(count * 2, features.coordinates.length);
        assertEquals(count * 32, features.descriptors.length);
        int bits = (raw[0] & 0xff) | (raw[1] & 0xff) << 8 | (raw[2] & 0xff) << 16 | (raw[3] & 0xff) << 24;
        assertEquals(Float.intBitsToFloat(bits), features.coordinates[0], 0.0f);
        assertEquals(raw[count * 8], features.descriptors[0]);
    }

    /** Kind 26: the seeded card-back cloud is the same on every call and lies on the card. */
    @Test
    public void cardBackCloudIsSeededAndOnTheCard() {
        Particles a = (Particles) new LazyValueFactory((byte) 26).create();
        Particles b = (Particles) new LazyValueFactory((byte) 26).create();
        assertArrayEquals(a.xs, b.xs, 0.0);
        assertArrayEquals(a.zs, b.zs, 0.0);
        int flagged = 0;
        for (int i = 0; i < a.xs.length; i++) {
            assertTrue(Math.abs(a.xs[i]) < 0.37 && Math.abs(a.ys[i]) < 0.51);
            assertTrue(a.sizes[i] >= 0.0 && a.sizes[i] <= 1.0);
            flagged += a.visible[i] ? 1 : 0;
        }
        // The set symbol's 26 dots and the bottom line are drawn in the base color.
        assertTrue(flagged > 26 && flagged < 200);
    }

    /** Kind 12: the UI context runs tasks on the main looper, before the callbacks of the next frame. */
    @Test
    public void uiContextRunsTasksOnTheMainLooperThenFrames() {
        CoroutineContext ui = (CoroutineContext) new LazyValueFactory((byte) 12).create();
        FrameDispatcher pump = (FrameDispatcher) ui.get(ContinuationInterceptor.Key);
        assertTrue(ui.get(UiFrameClock.Key) == pump.frameClock);
        List<String> seen = new ArrayList<>();
        pump.postFrameCallback(frameTime -> seen.add("frame"));
        pump.dispatch(ui, () -> seen.add("task"));
        assertTrue(seen.isEmpty());
        // The frame callback was posted first, but queued tasks run before a frame's callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(List.of("task", "frame"), seen);
    }

    /** Kind 12 off the main thread fetches the main thread's Choreographer on the main dispatcher. */
    @Test
    public void uiContextBuiltOffTheMainThreadUsesTheMainChoreographer() throws Exception {
        Object[] built = new Object[1];
        Thread worker = new Thread(() -> built[0] = new LazyValueFactory((byte) 12).create());
        worker.start();
        for (int i = 0; i < 500 && worker.isAlive(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            worker.join(10);
        }
        FrameDispatcher pump = (FrameDispatcher) ((CoroutineContext) built[0]).get(ContinuationInterceptor.Key);
        assertTrue(pump.choreographer == android.view.Choreographer.getInstance());
    }
}
