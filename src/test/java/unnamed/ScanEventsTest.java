package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import dev.jalrovex.app.JalroVexApplication;

/** The scanner's read timing (listener kind 5) as the session keeps it for the find it leads to. */
@RunWith(RobolectricTestRunner.class)
public class ScanEventsTest {
    @Test
    public void aReadsTimeIsKeptByItsFrameTimeForItsFind() {
        ScanController controller = ((JalroVexApplication) RuntimeEnvironment.getApplication()).model;
        new ScanEvents(controller.pipeline, (byte) 5).invoke(new ReadEvent(1234.5, Verdict.ACCEPTED, "verified", 42.0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // The find of this frame's read reports 42 ms (ScanJob takes it out of readTimes).
        assertEquals(42.0, (Double) controller.readTimes.get(1234.5), 0.0);
        assertEquals(42.0, (Double) controller.averageReadMs.getValue(), 0.0);
        assertEquals(1, controller.stats.count);
        assertEquals("ACCEPTED \u2014 verified", controller.cameraLabel.getValue());
    }
}
