/*
 * Exercises the uncaught-exception handler, which writes a report to last-crash.txt in the files
 * directory and then passes the throwable on to the handler it chains to. The first test fills the
 * shared log with 200 lines and crashes with a trace over 100 frames deep. It checks the report's
 * layout: a heading, 60 trace lines, a marker, then the last 120 log lines, and it checks the
 * exported log too. The second test makes the write fail and checks the chained handler still
 * runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashReporterTest {

    /**
     * Returns a real exception thrown 100 calls deep, so its trace is far longer than the 60 lines
     * the report keeps; the AssertionError is reached only if recurse returns normally.
     */
    private static Throwable deepTrace(int depth) {
        try {
            recurse(depth);
        } catch (IllegalStateException e) {
            return e;
        }
        throw new AssertionError();
    }

    private static void recurse(int depth) {
        if (depth == 0) {
            throw new IllegalStateException("boom");
        }
        recurse(depth - 1);
    }

    @Test
    public void crashWritesTraceHeadAndLogTailThenChains() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 200; i++) {
            Logger2.SHARED.log("test", "line " + i, i == 199);
        }
        Throwable[] chained = new Throwable[1];
        CrashStore store = new CrashStore(app);
        // The lambda records the throwable the reporter passes on after writing.
        CrashReporter reporter = new CrashReporter(store, (t, e) -> chained[0] = e);
        Throwable crash = deepTrace(100);

        reporter.uncaughtException(Thread.currentThread(), crash);

        assertSame(crash, chained[0]);
        File file = new File(app.getFilesDir(), "last-crash.txt");
        List<String> lines = Arrays.asList(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).split("\n"));
        assertTrue(lines.get(0), lines.get(0).startsWith("crash at ") && lines.get(0).endsWith("in 0.2.1-beta1 (3), thread " + Thread.currentThread().getName()));
        int marker = lines.indexOf("-- the log before it --");
        // 60 trace lines between the heading and the marker, though the trace is longer.
        assertEquals(61, marker);
        assertEquals("java.lang.IllegalStateException: boom", lines.get(1));
        List<String> tail = lines.subList(marker + 1, lines.size());
        assertEquals(120, tail.size());
        assertTrue(tail.get(0), tail.get(0).endsWith("line 80"));
        assertTrue(tail.get(119), tail.get(119).contains("test") && tail.get(119).endsWith("! line 199"));
        assertFalse(String.join("\n", tail).contains("line 79\n"));
        // lastCrash returns the file's exact text, including a newline after the final line.
        assertEquals(String.join("\n", lines) + "\n", store.lastCrash());
        // The sent log carries the report, less its marker line.
        String sent = new String(Files.readAllBytes(LogExport.write(app, Logger2.SHARED).toPath()), StandardCharsets.UTF_8);
        // The heading and the first trace line must stay adjacent in the export.
        assertTrue(sent, sent.contains(lines.get(0) + "\n" + lines.get(1)) && !sent.contains("-- the log before it --"));
    }

    @Test
    public void failingWriteStillChains() {
        Application app = RuntimeEnvironment.getApplication();
        Throwable[] chained = new Throwable[1];
        CrashStore store = new CrashStore(app);
        // A folder where the file should be makes the write fail.
        ((File) store.queue).mkdirs();
        // Only the hand-off is checked; no report content is expected after the failed write.
        new CrashReporter(store, (t, e) -> chained[0] = e).uncaughtException(Thread.currentThread(), new RuntimeException("x"));
        assertTrue(chained[0] instanceof RuntimeException);
    }
}
