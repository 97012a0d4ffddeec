package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The diagnostics cells: bit 4 of the mask drops the unit, bit 8 greys the cell out. */
public class LoggingTargetTest {
    @Test
    public void maskDropsUnitAndDisablesCell() {
        LoggingTarget plain = new LoggingTarget(0, "detector", "12", "ms");
        assertEquals("ms", plain.suffix);
        assertTrue(plain.isEnabled);
        LoggingTarget noUnit = new LoggingTarget(4, "frames", "120", "ms");
        assertNull(noUnit.suffix);
        assertTrue(noUnit.isEnabled);
        LoggingTarget off = new LoggingTarget(8, "camera", "off", null);
        assertFalse(off.isEnabled);
    }
}
