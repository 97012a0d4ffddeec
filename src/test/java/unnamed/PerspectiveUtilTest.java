/*
 * Tests perspective warps of an RGBA buffer by four corner points. A full warp with corners in
 * image order reproduces the pixels exactly. Listing the corners from the bottom-right gives the
 * vertically flipped picture. A quad collapsed to one point yields null from both the homography
 * and the region warp. The region warp samples a fixed strip of the card at eight samples per
 * pixel, which sets the strip's size.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.ByteBuffer;
import java.util.Random;

import org.junit.Test;

public class PerspectiveUtilTest {

    private static byte[] rgba(int w, int h, long seed) {
        byte[] px = new byte[w * h * 4];
        new Random(seed).nextBytes(px);
        // Every fourth byte, the alpha channel, is forced to 255 so that all pixels are opaque.
        for (int i = 3; i < px.length; i += 4) {
            px[i] = (byte) 255;
        }
        return px;
    }

    @Test
    public void warpsAnUprightCardOntoItselfAndAHalfTurnReversed() {
        byte[] px = rgba(488, 680, 7);
        // Rows of 488 four-byte pixels with no padding: the stride is 488 * 4 bytes.
        ImageLayout layout = new ImageLayout(488, 680, 488 * 4, 4);
        // Corners are x, y pairs in the order top-left, top-right, bottom-right, bottom-left, at
        // the last pixel indices 487 and 679.
        float[] upright = {0, 0, 487, 0, 487, 679, 0, 679};
        RgbaImage same = PerspectiveUtil.warpFull(ByteBuffer.wrap(px), layout, upright);
        assertEquals(488, same.width);
        assertArrayEquals(px, same.pixels);

        // Corners given from the bottom-right: the card read upside down comes out turned back.
        float[] turned = {487, 679, 0, 679, 0, 0, 487, 0};
        RgbaImage flipped = PerspectiveUtil.warpFull(ByteBuffer.wrap(px), layout, turned);
        // The expected result is derived from the upright warp, so this check relies on the first
        // assertion holding.
        assertArrayEquals(ColorConversion.flipVertical(same).pixels, flipped.pixels);
    }

    @Test
    public void degenerateQuadGivesNoWarp() {
        // All four corners are (10, 10), a quad of zero area.
        float[] point = {10, 10, 10, 10, 10, 10, 10, 10};
        assertNull(PerspectiveUtil.computeHomography(point));
        assertNull(PerspectiveUtil.warpRegion(ByteBuffer.wrap(rgba(64, 64, 1)), new ImageLayout(64, 64, 256, 4), point));
    }

    @Test
    public void collectorStripIsSampledAtEightTimes() {
        float[] upright = {0, 0, 487, 0, 487, 679, 0, 679};
        RgbaImage strip = PerspectiveUtil.warpRegion(ByteBuffer.wrap(rgba(488, 680, 3)), new ImageLayout(488, 680, 488 * 4, 4), upright);
        // x 2-56 % of 488 (10..273), y 92.6-99.6 % of 680 (630..677), 8 samples a pixel.
        assertEquals((273 - 10) * 8, strip.width);
        assertEquals((677 - 630) * 8, strip.height);
    }
}
