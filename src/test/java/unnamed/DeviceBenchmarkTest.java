/*
 * Runs the debug benchmark once over the shipped model folder and checks the log lines it leaves
 * in the shared logger. A marker entry logged first sets an id floor, so only later entries tagged
 * "bench" are collected, in log order. Each result line must end with the build description
 * suffix, and the part before it must fully match a regular expression for its stage.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The debug benchmark (ActivityTask kind 24) on the shipped models: every stage logs its timings
 * under "bench", each result line carrying the device and build description, and none fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeviceBenchmarkTest {
    @Test
    public void runAllLogsEveryStageUnderBench() {
        DeviceBenchmark bench = new DeviceBenchmark(RuntimeEnvironment.getApplication());
        // The log is shared, so the filter below keeps only entries whose id is greater than this
        // marker's, leaving out bench lines from earlier runs.
        long first = Logger2.SHARED.log("test", "start", false).id;
        // No catalogue: the read stages are skipped.
        bench.runAll(new File("src/main/assets/models"), null, InputSize.S320);

        List<String> lines = new ArrayList<>();
        for (LogEntry entry : Logger2.SHARED.snapshot()) {
            if (entry.id > first && entry.tag.equals("bench")) {
                // An error entry fails the test unless it is the debuggable-build warning, which
                // may be logged as an error without counting as a failed stage.
                assertFalse(entry.message, entry.error && !entry.message.startsWith("this build is debuggable"));
                lines.add(entry.message);
            }
        }
        // Result lines end with " — " and the description; the opening line carries the
        // description after "on " instead, so it is compared whole.
        String suffix = " — " + bench.buildDescription();
        assertEquals("device benchmark on " + bench.buildDescription(), lines.get(0));
        assertEquals("device benchmark done", lines.get(lines.size() - 1));
        // Timings need exactly two decimals: "12.34" matches, "12.3" or "12" does not.
        String number = "\\d+\\.\\d\\d";
        // All three input sizes are timed even though runAll was passed S320.
        for (String size : new String[]{"320", "416", "640"}) {
            assertTrue(size, has(lines, "detector " + size + " on [^:,]*: hot " + number + " ms, paced at 30 fps " + number + " ms", suffix));
            assertTrue(size, has(lines, "letterbox " + size + " \\(Kotlin bilinear\\): " + number + " ms wall, " + number + " ms CPU", suffix));
        }
        assertTrue(has(lines, "embedder on [^:]*: " + number + " ms wall, " + number + " ms thread CPU per card", suffix));
        // The 320 detector is also timed under two threading setups on ort-cpu; only the heads are
        // pinned and the rest is matched by ".*".
        assertTrue(has(lines, "detector 320 on ort-cpu, the runtime's own pool, spinning off: hot .*", suffix));
        assertTrue(has(lines, "detector 320 on ort-cpu, 1 thread\\(s\\), spinning on: hot .*", suffix));
        // The probe reads the scan area fitted into the 1920x1080 frame.
        assertTrue(has(lines, "probe 48x48 from a \\d+x\\d+ area: " + number + " ms wall, " + number + " ms CPU", suffix));
        assertTrue(has(lines, "warp 488x680: " + number + " ms \\(CPU " + number + "\\); collector strip at 8x: .*", suffix));
    }

    /**
     * The suffix is cut off before matching, and String.matches anchors both ends, so a line
     * without the suffix never counts even when its head fits.
     */
    private static boolean has(List<String> lines, String head, String suffix) {
        for (String line : lines) {
            if (line.endsWith(suffix) && line.substring(0, line.length() - suffix.length()).matches(head)) {
                return true;
            }
        }
        return false;
    }
}
