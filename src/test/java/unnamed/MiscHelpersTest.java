package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The scan region: the window fitted into the picture, full width x 81% height, +10% a side. */
public class MiscHelpersTest {
    private static void assertRegion(Letterbox box, double left, double top, double width, double height) {
        assertEquals(left, box.left, 1e-9);
        assertEquals(top, box.top, 1e-9);
        assertEquals(width, box.width, 1e-9);
        assertEquals(height, box.height, 1e-9);
    }

    @Test
    public void defaultRegionGrowsTenPercentASideButStaysOnTheCanvas() {
        // As the benchmark asks: no region given, mode 48 (bit 0x20 set).
        ScanInput fit = MiscHelpers.computeFitRect(1000, 800, 1920.0, 1080.0, null, 48);

        assertEquals(1000.0, fit.transform.windowWidth, 1e-9);
        assertEquals(562.5, fit.transform.windowHeight, 1e-9);
        assertArrayEquals(new double[] {1, 0, 0, 0, 1, 118.75}, fit.transform.matrix, 1e-9);
        // 81% of 562.5 is 455.625 from 53.4375; +56.25 a side vertically, horizontally clamped to the canvas.
        assertRegion(fit.letterbox, 0.0, -2.8125, 1000.0, 568.125);
    }

    @Test
    public void givenRegionIsScaledUnlessDroppedOrEmpty() {
        DoubleRect half = new DoubleRect(0.1, 0.2, 0.5, 0.5);
        assertRegion(MiscHelpers.computeFitRect(1000, 800, 1920.0, 1080.0, half, 0).letterbox, 100.0, 112.5, 500.0, 281.25);
        // Bit 0x20 ignores the given region.
        assertRegion(MiscHelpers.computeFitRect(1000, 800, 1920.0, 1080.0, half, 0x20).letterbox, 0.0, -2.8125, 1000.0, 568.125);
        // A region wholly off the canvas falls back to the centred default, not grown.
        DoubleRect offCanvas = new DoubleRect(2.0, 0.2, 0.5, 0.5);
        assertRegion(MiscHelpers.computeFitRect(1000, 800, 1920.0, 1080.0, offCanvas, 0).letterbox, 0.0, 53.4375, 1000.0, 455.625);
    }
}
