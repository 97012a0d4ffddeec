package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import dev.jalrovex.app.MainActivity;

/**
 * The debug drawing of the settings (debugDraw, "Draw what the detector sees") on the scan screen:
 * the scanner's detected quads (ScanEvents kind 3) are drawn over the camera preview
 * (CardAuraOverlay.showDetections, TaggedLambda kind 3); with it off the preview shows the card alone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class DetectionOverlayTest {
    /** debugDraw's place in SettingFieldAccess.values. */
    private static final int DEBUG_DRAW_FIELD = 12;

    /** Lets the camera, the scanner and the effect run in real time while the main looper follows. */
    private static void settle(long ms) throws InterruptedException {
        for (long done = 0; done < ms; done += 50) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void theDetectedQuadIsDrawnOverThePreview() throws Exception {
        File frames = Files.createTempDirectory("frames").toFile();
        try (InputStream in = DetectionOverlayTest.class.getResourceAsStream("/camera/tidal_archive.png")) {
            Files.copy(in, new File(frames, "tidal_archive.png").toPath());
        }
        System.setProperty(StandInCamera.FRAMES_PROPERTY, frames.getPath());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            ScanController controller = screen.get().getModel();
            View host = ((android.view.ViewGroup) screen.get().findViewById(android.R.id.content)).getChildAt(0);
            // the card effect off, so only the debug drawing differs
            controller.settings.update(settings -> SettingFieldAccess.with(SettingFieldAccess.with(settings,
                    ControllerAction.CARD_AURA_FIELD, AuraStyle.OFF), DEBUG_DRAW_FIELD, true));
            settle(8000);
            assertTrue("no detection; log:\n" + Logger2.SHARED.text(), controller.lastCapture.getValue() != null);
            Detection detection = new Detection((DrawOptions) controller.lastCapture.getValue());
            float[] card = (float[]) detection.quads.get(0);
            Bitmap on = draw(host);

            controller.settings.update(settings -> SettingFieldAccess.with(settings, DEBUG_DRAW_FIELD, false));
            settle(1000);
            Bitmap off = draw(host);

            // the detected card's corners (frame pixels at the preview's scale) are outlined, its middle is not covered
            float scale = on.getWidth() / (float) detection.frameSize.width;
            for (int k = 0; k < 8; k += 2) {
                int x = Math.min(on.getWidth() - 1, Math.round(card[k] * scale));
                int y = Math.min(on.getHeight() - 1, Math.round(card[k + 1] * scale));
                assertNotEquals("corner " + x + "," + y, off.getPixel(x, y), on.getPixel(x, y));
            }
            int midX = Math.round((card[0] + card[2]) / 2 * scale), midY = Math.round((card[1] + card[5]) / 2 * scale);
            assertEquals(off.getPixel(midX, midY), on.getPixel(midX, midY));
            // the score label (score · aspect) sits 24 dp above the first corner
            int labelX = Math.round(card[0] * scale), labelY = Math.round(card[1] * scale) - 24, changed = 0;
            for (int y = labelY; y < labelY + 16; y++) {
                for (int x = labelX; x < labelX + 60; x++) {
                    changed += on.getPixel(x, y) != off.getPixel(x, y) ? 1 : 0;
                }
            }
            assertTrue("no label", changed > 20);
        } finally {
            screen.pause().stop().destroy();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            System.clearProperty(StandInCamera.FRAMES_PROPERTY);
        }
    }
}
