/*
 * Hands the export result handler a content URI that no provider serves and waits for the failure
 * to come back through the main looper. writeFailed is the one LiveValue the test watches; the log
 * is then searched for the matching error after a marker entry.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import dev.jalrovex.app.JalroVexApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The export job (ExportCoroutine kinds 3 and 4) where its write fails. */
@RunWith(RobolectricTestRunner.class)
public class ExportCoroutineTest {
    @Test
    public void aSaveThatCannotBeWrittenIsLoggedAndRaisesTheSnackbarFlag() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ScanController controller = ((JalroVexApplication) app).model;
        LiveValue writeFailed = new LiveValue(Boolean.FALSE);
        long before = Logger2.SHARED.log("test", "export", false).id;
        // No provider answers this authority, so opening the document for writing fails.
        new ExportResultHandler(new CompositionScope(), new LiveValue(ExportFormat.CSV), new LiveValue(Callback.NONFOIL),
                new LiveValue(Boolean.TRUE), app, controller, new ExportSummary("", 0, 0, 0, 0), writeFailed)
                .invoke(Uri.parse("content://nowhere.invalid/scans.csv"));
        // Polls at most 500 times, 10 ms apart (about 5 s), idling the main looper each pass so
        // the handed-back failure can set writeFailed.
        for (int i = 0; i < 500 && !Boolean.TRUE.equals(writeFailed.getValue()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Boolean.TRUE, writeFailed.getValue());
        boolean said = false;
        for (LogEntry entry : Logger2.SHARED.snapshot()) {
            // Any later error entry with this prefix sets the flag; the reason after the colon is
            // not checked.
            said |= entry.id > before && entry.error && entry.message.startsWith("could not write scans.csv: ");
        }
        assertTrue(said);
    }
}
