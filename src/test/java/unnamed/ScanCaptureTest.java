package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A card before the camera on the scan screen becomes a find with its photograph: the read card's
 * picture is encoded (ContinuationStep kind 1, launched by the read listener) as a JPEG and a
 * 96x134 thumbnail saved with the find, and the read card's outline is flashed over the preview.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanCaptureTest {
    @Test
    public void aCardBeforeTheCameraBecomesAFindWithAPhotograph() throws Exception {
        ScanFindTest.scanOnScreen("tidal_archive.png", controller -> {
            List finds = (List) controller.finds.getValue();
            return !finds.isEmpty() && ((ItemViewModel) finds.get(0)).captureId != null;
        }, (controller, texts) -> {
            ItemViewModel find = (ItemViewModel) ((List) controller.finds.getValue()).get(0);
            assertEquals("Tidal Archive", find.printing.name);
            SessionFinds store = new SessionFinds(controller.storage);
            byte[] thumb = store.loadCapture(find.captureId, true);
            Bitmap bitmap = BitmapFactory.decodeByteArray(thumb, 0, thumb.length);
            assertEquals(96, bitmap.getWidth());
            assertEquals(134, bitmap.getHeight());
            byte[] jpeg = store.loadCapture(find.captureId, false);
            assertEquals(488, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());
            // The flash: the read card's four corners in the scan window.
            ScanFlashEvent flash = (ScanFlashEvent) controller.overlay.getValue();
            assertNotNull(flash);
            assertEquals(8, flash.quad.length);
        });
    }
}
