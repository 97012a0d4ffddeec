/*
 * Loads the catalogue from the bundle asset folder on disk through CacheBackedStore, keeping every
 * progress report. It then checks the shape of the resulting HashIndex: four entries of 64 values
 * each, calibration present and descriptors absent. The final progress report must name the
 * calibration file and show it fully loaded.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dev.jalrovex.app.JalroVexApplication;

/** CardRecognizer.loadCatalogue reads the bundled catalogue into a HashIndex, reporting each file. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueLoadTest {
    @Test
    public void bundledCatalogueLoadsIntoTheIndex() throws Exception {
        CardRecognizer recognizer = new CardRecognizer((JalroVexApplication) RuntimeEnvironment.getApplication());
        ArrayList<BootProgress> progress = new ArrayList<>();
        // The progress callback is a Kotlin function, so it must return Unit; every report is
        // appended so the last one can be inspected.
        recognizer.loadCatalogue(new CacheBackedStore(new File("src/main/assets/bundle")), false, true, p -> {
            progress.add(p);
            return kotlin.Unit.INSTANCE;
        });
        HashIndex index = recognizer.index;
        assertEquals(4, index.count);
        assertEquals(64, index.dim);
        // Four entries of four signature elements each, sixteen in all.
        assertEquals(4 * 4, index.signatures.length);
        assertNotNull(index.calibration);
        assertNull(index.descriptors);
        // Group 0 (Ember Lantern) has two printings; its second is the jv2 reprint.
        Printing reprint = index.printings.get(1);
        assertEquals("Ember Lantern", reprint.name);
        assertEquals("jv2", reprint.setCode);
        assertEquals("7", reprint.collectorNumber);
        BootProgress last = progress.get(progress.size() - 1);
        assertEquals("calibration.json", last.label);
        // loaded equal to total means the last file was read to the end.
        assertEquals(last.total, last.loaded);
    }
}
