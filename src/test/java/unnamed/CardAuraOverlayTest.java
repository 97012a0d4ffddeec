/*
 * Runs the main activity with a single card image as the camera's only frame and lets it scan in
 * real time. The screen is then drawn twice, once with the default card effect and once with the
 * effect switched off. The bounding box of the pixels that differ between the two drawings is
 * taken as the drawn effect. Its aspect ratio must match the first detected quad within 0.06, and
 * it must span more than half the screen width. Native graphics and a fixed 360 by 720 dp mdpi
 * screen make the pixel comparison repeatable.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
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
 * The card effect of the settings (cardAura, "Corners" by default) on the scan screen: the
 * scanner's detected quad reaches the effect (ScanEvents kind 3, CardAuraOverlay), which is drawn
 * around the card over the camera preview; with the effect off the preview shows the card alone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class CardAuraOverlayTest {
    /** Lets the camera, the scanner and the effect run in real time while the main looper follows. */
    private static void settle(long ms) throws InterruptedException {
        // Sleeping and advancing the looper clock by the same 50 ms keeps real threads and
        // main-looper time in step. The time is rounded up to whole 50 ms rounds, so 1000 gives 20
        // rounds.
        for (long done = 0; done < ms; done += 50) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static Bitmap draw(View view) {
        // The view must already be laid out; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void theCardEffectIsDrawnAroundTheDetectedCard() throws Exception {
        // A temp folder holding only this one image means every frame the camera serves shows the
        // same card.
        File frames = Files.createTempDirectory("frames").toFile();
        try (InputStream in = CardAuraOverlayTest.class.getResourceAsStream("/camera/tidal_archive.png")) {
            Files.copy(in, new File(frames, "tidal_archive.png").toPath());
        }
        System.setProperty(StandInCamera.FRAMES_PROPERTY, frames.getPath());
        // Granted before setup, so the screen can open the camera without asking.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            ScanController controller = screen.get().getModel();
            View host = ((android.view.ViewGroup) screen.get().findViewById(android.R.id.content)).getChildAt(0);
            // Eight seconds of real time for the camera to start, the scanner to detect the card
            // and the effect to be drawn.
            settle(8000);
            assertEquals(AuraStyle.CORNERS, controller.settings.getCurrent().cardAura);
            assertTrue("no detection; log:\n" + Logger2.SHARED.text(), controller.lastCapture.getValue() != null);
            // Reads the quad as a flat array of corner coordinates; card[2]-card[0] and
            // card[5]-card[1] below give the width and height behind the card's aspect ratio.
            float[] card = (float[]) new Detection((DrawOptions) controller.lastCapture.getValue()).quads.get(0);
            Bitmap on = draw(host);

            // Only the effect setting changes between the two drawings, so any pixel that differs
            // belongs to the effect.
            controller.settings.update(settings -> SettingFieldAccess.with(settings, ControllerAction.CARD_AURA_FIELD, AuraStyle.OFF));
            settle(1000);
            Bitmap off = draw(host);

            // where the two screens differ: the effect, a box of the detected card's shape
            int left = Integer.MAX_VALUE, top = Integer.MAX_VALUE, right = -1, bottom = -1;
            for (int y = 0; y < on.getHeight(); y++) {
                for (int x = 0; x < on.getWidth(); x++) {
                    if (on.getPixel(x, y) != off.getPixel(x, y)) {
                        left = Math.min(left, x);
                        top = Math.min(top, y);
                        right = Math.max(right, x);
                        bottom = Math.max(bottom, y);
                    }
                }
            }
            assertTrue("the effect is not drawn", right > left && bottom > top);
            double cardAspect = (card[2] - card[0]) / (double) (card[5] - card[1]);
            double drawnAspect = (right - left) / (double) (bottom - top);
            // Example: a quad 200 wide and 280 tall has aspect 0.714, so the diff box's aspect
            // must lie between 0.654 and 0.774.
            assertEquals(cardAspect, drawnAspect, 0.06);
            assertTrue(left + "," + top + " to " + right + "," + bottom, (right - left) > on.getWidth() / 2);
        } finally {
            // The activity is torn down and the looper idled before the frames property is
            // cleared, so the camera has stopped by then.
            screen.pause().stop().destroy();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            System.clearProperty(StandInCamera.FRAMES_PROPERTY);
        }
    }
}
