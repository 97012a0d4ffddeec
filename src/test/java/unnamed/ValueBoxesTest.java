package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The scanner's pacing as the settings make it (ValueBoxes.adjustRange, which ModelSwitchJob applies). */
public class ValueBoxesTest {
    /** DEFAULT with energy saving, the detector speed and the settle time replaced (bits 9, 14 and 18). */
    private static ScanPacing pacing(boolean energySaving, int detectorFps, int settleMs) {
        int keep = ((1 << 29) - 1) & ~(1 << 9) & ~(1 << 14) & ~(1 << 18);
        ScanSettings settings = ScanSettings.copy$default(ScanSettings.DEFAULT, false, false, false, false, false, 0, null,
                false, false, energySaving, 0, null, false, false, detectorFps, null, false, 0, settleMs, 0, 0, false,
                false, false, null, null, null, 0.0, 0, keep);
        return ValueBoxes.adjustRange(settings);
    }

    @Test
    public void energySavingRunsTheSlowPacing() {
        ScanPacing normal = pacing(false, 30, 100);
        assertEquals(Arrays.asList(30.0, 24.0, 20.0, 16.0, 12.0), normal.ceilings);
        assertEquals(60.0, normal.cameraFps, 0.0);
        assertFalse(normal.pauseWhileInteracting);
        // The settings' own times: settle 100 ms, 50 ms between reads, 3 s before a repeat.
        assertEquals(100.0, normal.stillMs, 0.0);
        assertEquals(100.0, normal.velocityWindowMs, 0.0);
        assertEquals(50.0, normal.readCooldownMs, 0.0);
        assertEquals(3000.0, normal.repeatMs, 0.0);

        ScanPacing saving = pacing(true, 17, 100);
        assertEquals(Arrays.asList(17.0, 16.0, 12.0, 8.0, 6.0), saving.ceilings);
        assertEquals(30.0, saving.cameraFps, 0.0);
        assertTrue(saving.pauseWhileInteracting);
        assertTrue(saving.serialiseReads);
    }

    @Test
    public void detectorSpeedSetsTheCeilingAndSettleBindsTheWindow() {
        // Ludicrous: the top ceiling and the camera go to 60; a warm phone still steps down to 24.
        ScanPacing fast = pacing(false, 60, 100);
        assertEquals(Arrays.asList(60.0, 24.0, 20.0, 16.0, 12.0), fast.ceilings);
        assertEquals(60.0, fast.cameraFps, 0.0);
        // Low caps every step and the idle rate.
        ScanPacing low = pacing(false, 8, 100);
        assertEquals(Arrays.asList(8.0, 8.0, 8.0, 8.0, 8.0), low.ceilings);
        assertEquals(8.0, low.idleFps, 0.0);
        // A 50 ms settle also shortens the 100 ms speed window to 50 ms.
        ScanPacing eager = pacing(false, 30, 50);
        assertEquals(50.0, eager.stillMs, 0.0);
        assertEquals(50.0, eager.velocityWindowMs, 0.0);
    }
}
