package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.ByteBuffer;

import org.junit.Test;

/** The 48x48 change probe (kind 22, as CardScanner and DeviceBenchmark make it) and the box-filter weights. */
public class TripleHolderTest {
    private static final ImageSize IDENTITY = new ImageSize(96, 96, new double[]{1, 0, 0, 0, 1, 0});
    private static final CropBox WHOLE = new CropBox(0, 0, 96, 96);

    /** A 96x96 RGBA frame of one grey level, with a white square of side patch in the top-left corner. */
    private static FrameData2 frame(int grey, int patch) {
        byte[] pixels = new byte[96 * 96 * 4];
        for (int y = 0; y < 96; y++) {
            for (int x = 0; x < 96; x++) {
                int value = x < patch && y < patch ? 255 : grey;
                int i = (y * 96 + x) * 4;
                pixels[i] = pixels[i + 1] = pixels[i + 2] = (byte) value;
                pixels[i + 3] = (byte) 255;
            }
        }
        return new FrameData2(ByteBuffer.wrap(pixels), new ImageLayout(96, 96, 96 * 4, 4), 0.0, 0);
    }

    @Test
    public void probeReportsLocalChangesButNotBrightnessShifts() {
        TripleHolder probe = new TripleHolder((byte) 22);
        // The first frame only becomes the reference.
        assertNull(probe.computeImageHash(frame(100, 0), IDENTITY, WHOLE));
        assertEquals(Boolean.FALSE, probe.computeImageHash(frame(100, 0), IDENTITY, WHOLE));
        // A uniform brightening is removed as a mean shift.
        assertEquals(Boolean.FALSE, probe.computeImageHash(frame(140, 0), IDENTITY, WHOLE));
        // A 16x16-pixel white patch is one 8x8 block of cells: far under the mean threshold of 9,
        // over the block threshold of 24.
        assertEquals(Boolean.TRUE, probe.computeImageHash(frame(100, 16), IDENTITY, WHOLE));
        // The change moved the reference, so the same frame again is no change.
        assertEquals(Boolean.FALSE, probe.computeImageHash(frame(100, 16), IDENTITY, WHOLE));
    }

    @Test
    public void emptyCropDropsTheReference() {
        TripleHolder probe = new TripleHolder((byte) 22);
        probe.computeImageHash(frame(100, 0), IDENTITY, WHOLE);
        assertNull(probe.computeImageHash(frame(100, 0), IDENTITY, new CropBox(0, 0, 0, 96)));
        // The next valid crop starts over as a reference.
        assertNull(probe.computeImageHash(frame(100, 16), IDENTITY, WHOLE));
    }

    @Test
    public void boxFilterSplitsFiveSourcesOverTwoOutputs() {
        TripleHolder weights = new TripleHolder(5, 2);
        assertArrayEquals(new int[]{0, 3, 6}, (int[]) weights.backing);
        assertArrayEquals(new int[]{0, 1, 2, 2, 3, 4}, (int[]) weights.queue);
        assertArrayEquals(new double[]{1, 1, 0.5, 0.5, 1, 1}, (double[]) weights.context, 1e-9);
    }
}
