package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dev.jalrovex.app.JalroVexApplication;

/** The final boot step: IndexLoadJob marks the boot ready, settles the status rows and opens the scanner. */
@RunWith(RobolectricTestRunner.class)
public class IndexLoadJobTest {
    @Test
    public void finalBootStepMarksTheBootReady() throws Exception {
        ScanController controller = ((JalroVexApplication) RuntimeEnvironment.getApplication()).model;
        controller.queue.setValue(Arrays.asList(
                new ModelFile(TaskKind.INDEX, LoadState.LOADING, false, 10L, 40L),
                new ModelFile(TaskKind.EXTRAS, LoadState.QUEUED, true, 0L, 5L)));
        // The finds restored from the session replace the empty list the controller starts with.
        List finds = new ArrayList(Arrays.asList("a find"));
        // Nothing was copied (0): the bundle was already installed, the index comes from cache.
        new IndexLoadJob(controller, 0L, finds, ScanSettings.DEFAULT, 11L, 22L, 33L, null).invokeSuspend(kotlin.Unit.INSTANCE);

        assertSame(BootReady.INSTANCE, controller.bootState.getValue());
        assertEquals(Boolean.TRUE, controller.fromCache.getValue());
        assertSame(finds, controller.finds.getValue());
        List<ModelFile> rows = controller.queue.getValue();
        assertEquals(LoadState.READY, rows.get(0).state);
        assertEquals(40L, rows.get(0).loadedBytes);
        // The default settings ask for neither ORB descriptors nor set symbols: the extras are skipped,
        // and the optional row stays out of the percent.
        assertEquals(LoadState.SKIPPED, rows.get(1).state);
        assertEquals(40L, (long) controller.totalCost.getValue());
        assertEquals(40L, (long) controller.costUnit.getValue());
        assertTrue(controller.ready);
        assertTrue(Logger2.SHARED.text().contains("artworks, index from cache"));
    }
}
