/*
 * Installs the bundle, overwrites the installed catalogue.json with 'x' bytes of the same length,
 * then starts MainActivity. It waits for ScanLoadFailure and checks that the loading screen shows
 * "stopped", "Retry" and, once revealed, the failure's detail text. After the original bytes are
 * written back, tapping Retry must reach BootReady and the scan screen.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import dev.jalrovex.app.JalroVexApplication;
import dev.jalrovex.app.MainActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An installed bundle file damaged in place (its size kept, so the installer does not copy it again)
 * stops the boot on the loading screen with its technical detail; once it is mended, "Retry" boots.
 */
@RunWith(RobolectricTestRunner.class)
public class BootRecoveryTest {
    /**
     * Twenty rounds of a 25 ms real sleep plus 50 ms of looper time, so that both the background
     * work and the main-thread updates advance. That is about 0.5 s of real time per call.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }

    @Test
    public void aDamagedBundleFileShowsItsFailureAndRetryRecoversOnceItIsMended() throws Exception {
        ScanController controller = ((JalroVexApplication) RuntimeEnvironment.getApplication()).model;
        // The install comes first, so the damage below is to a file the installer already counts
        // as present.
        new BundleDownloader(RuntimeEnvironment.getApplication(), null, Logger2.SHARED, controller.modelStore.rootDir,
                controller.modelStore.stagingDir, new NullableHolder(null), null).downloadBundle((copied, total) -> { });
        File catalogue = new File(controller.modelStore.rootDir, "catalogue.json");
        byte[] good = Files.readAllBytes(catalogue.toPath());
        // Keeping the length the same lets the installer's size check pass, so it keeps the file,
        // while the content no longer parses.
        byte[] damaged = new byte[good.length];
        Arrays.fill(damaged, (byte) 'x');
        Files.write(catalogue.toPath(), damaged);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 200 && !(controller.analysisRunning.getValue() instanceof ScanLoadFailure); i++) {
            settle();
        }
        // Field a of the failure holds the detail text, which must appear on screen after "show
        // technical detail" is tapped.
        String detail = ((ScanLoadFailure) controller.analysisRunning.getValue()).a;
        ComposeHostView host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        List<String> texts = ScanScreenTest.texts(host);
        assertTrue(texts.toString(), texts.containsAll(List.of("stopped", "Retry", "show technical detail")));
        ScanScreenTest.tapWhere(host, "text", "show technical detail");
        settle();
        texts = ScanScreenTest.texts(host);
        assertTrue(texts + " / " + detail, texts.contains(detail));

        // The original bytes go back before Retry, so the next boot can succeed.
        Files.write(catalogue.toPath(), good);
        ScanScreenTest.tapWhere(host, "text", "Retry");
        for (int i = 0; i < 200 && controller.bootState.getValue() != BootReady.INSTANCE; i++) {
            settle();
        }
        assertSame(BootReady.INSTANCE, controller.bootState.getValue());
        texts = ScanScreenTest.texts(host);
        // The text "finds" present and "Retry" gone show that the scan screen replaced the loading
        // screen.
        assertTrue(texts.toString(), texts.contains("finds") && !texts.contains("Retry"));
    }
}
