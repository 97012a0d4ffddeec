package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dev.jalrovex.app.JalroVexApplication;

/** Kind 4, the OCR strip saver ModelSwitchJob hands the recognizer: prunes old strips, names the new one by its ids. */
@RunWith(RobolectricTestRunner.class)
public class LambdaDispatcherTest {
    @Test
    public void savesStripAsPngKeepingTheNewestTwenty() throws Exception {
        CardRecognizer recognizer = new CardRecognizer((JalroVexApplication) RuntimeEnvironment.getApplication());
        File dir = recognizer.ocrDir;
        dir.mkdirs();
        // 22 stored strips, strip 0 the oldest.
        for (int i = 0; i < 22; i++) {
            File old = new File(dir, "old" + i + ".png");
            Files.write(old.toPath(), new byte[] {1});
            old.setLastModified(1_000_000L + i * 1000L);
        }
        ImageInput strip = new ImageInput(2, 1, new byte[] {1, 2, 3, (byte) 255, 4, 5, 6, (byte) 255});
        LambdaDispatcher saver = new LambdaDispatcher(recognizer, (byte) 4);

        saver.invoke(strip, Arrays.asList("ab-1 x", "Déf!"));

        // 22 - 19 = 3 oldest deleted, then the new strip: 20 files.
        assertEquals(20, dir.listFiles().length);
        for (int i = 0; i < 3; i++) {
            assertFalse(new File(dir, "old" + i + ".png").exists());
        }
        assertTrue(new File(dir, "old3.png").exists());
        File[] saved = dir.listFiles((d, name) -> name.matches("strip_\\d{1,7}_ab1-x-Déf\\.png"));
        assertEquals(1, saved.length);
        byte[] png = Files.readAllBytes(saved[0].toPath());
        assertArrayEquals(PngEncoder.b(strip), png);

        // No usable id characters: the prefix is "empty"; at 20 stored, one more is pruned.
        saver.invoke(strip, Collections.singletonList("!?"));
        assertEquals(20, dir.listFiles().length);
        assertEquals(1, dir.listFiles((d, name) -> name.matches("strip_\\d{1,7}_empty\\.png")).length);
        assertFalse(new File(dir, "old3.png").exists());
    }
}
