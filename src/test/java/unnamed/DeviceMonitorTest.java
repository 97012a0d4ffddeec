/*
 * Checks how a haptic mode and an optional price resolve to the pattern played, and that the
 * monitor sets lastPlayed only when it actually plays.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeviceMonitorTest {
    @Test
    public void byPriceTiersAndOff() {
        // BY_PRICE tiers: null or 499 gives TAP, 500 gives RIPPLE, 1000 gives SWELL; a fixed mode
        // such as THUD ignores the price.
        assertEquals(HapticMode.TAP, DeviceMonitor.resolve(HapticMode.BY_PRICE, null));
        assertEquals(HapticMode.TAP, DeviceMonitor.resolve(HapticMode.BY_PRICE, 499));
        assertEquals(HapticMode.RIPPLE, DeviceMonitor.resolve(HapticMode.BY_PRICE, 500));
        assertEquals(HapticMode.SWELL, DeviceMonitor.resolve(HapticMode.BY_PRICE, 1000));
        assertEquals(HapticMode.THUD, DeviceMonitor.resolve(HapticMode.THUD, 5000));

        DeviceMonitor monitor = new DeviceMonitor(RuntimeEnvironment.getApplication());
        assertTrue(monitor.hasHaptics());
        // OFF plays nothing, so lastPlayed stays null.
        monitor.playHaptic(HapticMode.OFF, 2000);
        assertNull(monitor.lastPlayed);
        // Setting a mode with a price also plays it: BY_PRICE at 1000 resolves to SWELL.
        monitor.setMode(HapticMode.BY_PRICE, 1000);
        assertEquals(HapticMode.SWELL, monitor.lastPlayed);

        // Without a vibrator nothing is played.
        DeviceMonitor none = new DeviceMonitor((android.os.Vibrator) null);
        none.playHaptic(HapticMode.TAP, null);
        assertNull(none.lastPlayed);
    }
}
