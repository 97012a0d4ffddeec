package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import java.util.regex.Pattern;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import dev.jalrovex.app.JalroVexApplication;

/**
 * The scan job: the boot (ScanController.start) ends in IndexLoadJob, whose ControllerTask has
 * ModelSwitchJob build the scanner for the settings and wire it to the camera; a scan session then
 * binds the (stand-in) camera, whose frames show a card held still, and the scanner reads and names
 * the card.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanPipelineTest {
    private static void await(String what, BooleanSupplier done) throws Exception {
        long deadline = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean()) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what + "; log:\n" + Logger2.SHARED.text());
            }
            Thread.sleep(20);
        }
    }

    /** Starts the app with the camera's frames showing one card (the same picture every frame) until a read. */
    private static Recognition read(ScanController controller, String card) throws Exception {
        File frames = Files.createTempDirectory("frames").toFile();
        try (InputStream in = ScanPipelineTest.class.getResourceAsStream("/camera/" + card)) {
            Files.copy(in, new File(frames, card).toPath());
        }
        System.setProperty("jalrovex.frames", frames.getPath());
        controller.start();
        CardRecognizer pipeline = controller.pipeline;
        await("the scanner", () -> pipeline.detectorSpec != null && pipeline.camera.primaryTarget != null);
        ScreenOwner screen = new ScreenOwner() {
        };
        // Camera "0" (the back camera) at 30 fps, 720p.
        BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            try {
                return pipeline.startSession(screen, frame -> { }, new SessionRequest(30, Raster.HD720, CameraLens.AUTO), "0", continuation);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        await("the camera", () -> pipeline.camera.analysisWidth > 0);
        // The scan window is the upright picture, mapped one to one, all of it searched.
        double width = pipeline.camera.analysisWidth;
        double height = pipeline.camera.analysisHeight;
        pipeline.detectorSpec.pendingState = new ScanInput(new PointTransform(width, height, new double[]{1, 0, 0, 0, 1, 0}),
                new Letterbox(0, 0, width, height));

        await("a read", () -> controller.lastRead.getValue() != null);
        return ((ScanCallback) controller.lastRead.getValue()).recognition;
    }

    @Test
    public void aCardBeforeTheCameraIsIdentified() throws Exception {
        Recognition read = read(((JalroVexApplication) RuntimeEnvironment.getApplication()).model, "tidal_archive.png");
        assertEquals("Tidal Archive", read.best.name);
        assertEquals(Verdict.ACCEPTED, read.verdict);
    }

    @Test
    public void withTheSetSymbolOnTheBootLoadsItsReferencesAndAnAmbiguousReadComparesThem() throws Exception {
        ScanController controller = ((JalroVexApplication) RuntimeEnvironment.getApplication()).model;
        Job write = controller.settingsStore.set(SettingEdits.option("setSymbols"), true);
        await("the setting", write::isCompleted);
        // Ember Lantern's two printings share the artwork: the read stays ambiguous and the set symbol is checked.
        read(controller, "ember_lantern.png");
        await("the set symbol", () -> Logger2.SHARED.text().contains("set symbol "));
        String log = Logger2.SHARED.text();
        assertTrue(log, Pattern.compile("set symbol \\d+ms \u2014 [1-9]\\d*/\\d+ candidates had a reference").matcher(log).find());
    }
}
