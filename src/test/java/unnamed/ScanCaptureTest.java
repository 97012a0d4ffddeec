package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import dev.jalrovex.app.JalroVexApplication;
import kotlinx.coroutines.Dispatchers;

/**
 * A read handed on with its picture (ContinuationStep kind 1, launched as the read listener would
 * launch it): the picture is encoded as a JPEG and a 96x134 thumbnail, the find is recorded
 * (ScanJob) and its capture saved, so the find has a photograph.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanCaptureTest {
    private static void await(String what, BooleanSupplier done) throws Exception {
        long deadline = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what + "; log:\n" + Logger2.SHARED.text());
            }
            Thread.sleep(20);
        }
    }

    @Test
    public void aReadWithItsPictureBecomesAFindWithAPhotograph() throws Exception {
        ScanController controller = ((JalroVexApplication) RuntimeEnvironment.getApplication()).model;
        Printing elves = new Printing("Llanowar Elves", "m19", "M19 set", "314", "common", "artist", "2019-07-12",
                "id-m19314", 0, false, "2015", false, "ill-elves", 25, null);
        Candidate candidate = new Candidate(0, elves, 2f, 0.94);
        candidate.score = 0.93;
        Recognition read = new Recognition(elves, Verdict.ACCEPTED, Arrays.asList(candidate), Flags.NONE, "", true, true, false, 0.93);
        // The warped card as the scanner reads it: 488x680 RGBA.
        byte[] rgba = new byte[488 * 680 * 4];
        for (int i = 0; i < rgba.length; i += 4) {
            int pixel = i / 4;
            rgba[i] = (byte) (pixel % 488);
            rgba[i + 1] = (byte) (pixel / 488);
            rgba[i + 2] = (byte) 90;
            rgba[i + 3] = (byte) 255;
        }
        ContinuationStep capture = new ContinuationStep(new ImageInput(488, 680, rgba), controller,
                new RecognitionEvent(read, 1_700_000_000_000L, 500.0), new CardOutline(Collections.emptyList(), null), null, (byte) 1);

        CoroutineBuilders.launch(controller.scope, Dispatchers.getDefault(), null, capture, 2);

        await("the find's photograph", () -> {
            List finds = (List) controller.finds.getValue();
            return !finds.isEmpty() && ((ItemViewModel) finds.get(0)).captureId != null;
        });
        ItemViewModel find = (ItemViewModel) ((List) controller.finds.getValue()).get(0);
        assertEquals(elves.name, find.printing.name);
        byte[] thumb = new SessionFinds(controller.storage).loadCapture(find.captureId, true);
        assertNotNull(thumb);
        Bitmap bitmap = BitmapFactory.decodeByteArray(thumb, 0, thumb.length);
        assertEquals(96, bitmap.getWidth());
        assertEquals(134, bitmap.getHeight());
        assertNotNull(new SessionFinds(controller.storage).loadCapture(find.captureId, false));
    }
}
