/*
 * Tests the boot that ScanController.start() runs on the application's model. A normal boot
 * installs the bundle, loads the detector and embedder, and builds an index of 4 entries. A boot
 * whose bundle folder is blocked by a plain file stops with ScanLoadFailure, marks the bundle step
 * FAILED and leaves the detector step QUEUED.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dev.jalrovex.app.JalroVexApplication;

/** The app's start: JalroVexApplication makes the controller, whose start() runs the boot. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Polls up to 200 times at 50 ms, about 10 s, idling the main looper each round so main-thread
     * state updates land. It stops once the index is loaded or the boot reports a failure.
     */
    private static ScanController startAndWait() throws InterruptedException {
        ScanController controller = ((JalroVexApplication) RuntimeEnvironment.getApplication()).model;
        controller.start();
        for (int i = 0; i < 200 && controller.pipeline.index == null
                && !(controller.analysisRunning.getValue() instanceof ScanLoadFailure); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return controller;
    }

    /**
     * Returns the load state of the queue row for step, or null when no row names that step.
     */
    private static LoadState state(ScanController controller, TaskKind step) {
        for (ModelFile row : (List<ModelFile>) controller.queue.getValue()) {
            if (row.file == step) {
                return row.state;
            }
        }
        return null;
    }

    @Test
    public void bootInstallsTheBundleAndLoadsModelsAndCatalogue() throws Exception {
        ScanController controller = startAndWait();
        assertNotNull(controller.pipeline.detector);
        assertNotNull(controller.pipeline.embedder);
        assertEquals(4, controller.pipeline.index.count);
        assertEquals(LoadState.READY, state(controller, TaskKind.BUNDLE));
        assertEquals(LoadState.READY, state(controller, TaskKind.EMBEDDER));
        assertTrue(controller.modelStore.rootDir.isDirectory());
    }

    @Test
    public void aStepThatFailsStopsTheBootAndShowsTheFailure() throws Exception {
        ScanController controller = ((JalroVexApplication) RuntimeEnvironment.getApplication()).model;
        // A file where the bundle's folder belongs: the install cannot write there.
        controller.modelStore.rootDir.getParentFile().mkdirs();
        assertTrue(controller.modelStore.rootDir.createNewFile());
        startAndWait();
        assertTrue(controller.analysisRunning.getValue() instanceof ScanLoadFailure);
        assertEquals(LoadState.FAILED, state(controller, TaskKind.BUNDLE));
        // The detector step is still queued, because the boot stops at the bundle step's failure.
        assertSame(LoadState.QUEUED, state(controller, TaskKind.DETECTOR));
    }
}
