/*
 * Checks the settings codec both ways. encode writes only the fields that differ from DEFAULT,
 * with enums under their serial names, and decode fills every missing field from DEFAULT. The
 * tests cover an empty text, all fields set, one field set, an unknown key and an unreadable enum
 * value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ScanSettingsSerializerTest {
    /**
     * Arguments follow the constructor's positional order. If a default in ScanSettings came to
     * equal one of these values, that field would no longer be written and the count of 29 would
     * fail.
     */
    private static ScanSettings allChanged() {
        return new ScanSettings(true, false, true, false, true, 500, InputSize.S640, false, true, true, 120,
                Raster.UHD4K, true, true, 60, CameraLens.ULTRA_WIDE, false, 15, 50, 200, 5000, true, false, true,
                FinishType.NONFOIL, AuraStyle.MIST, HapticMode.SWELL, 0.52, 25);
    }

    @Test
    public void defaultsAreLeftOutAndReadBack() {
        // The mask constructor's defaults are DEFAULT's, so nothing stored means DEFAULT.
        assertEquals("{}", SettingsStore.encode(ScanSettings.DEFAULT));
        assertEquals(ScanSettings.DEFAULT, SettingsStore.decode("{}"));
        assertEquals(ScanSettings.DEFAULT, new ScanSettings(0, false, false, false, false, false, 0, null, false,
                false, false, 0, null, false, false, 0, null, false, 0, 0, 0, 0, false, false, false, null, null, null, 0.0, 0));
    }

    @Test
    public void everyFieldRoundTripsUnderItsSerialName() {
        ScanSettings changed = allChanged();
        String text = SettingsStore.encode(changed);
        // All 29 differ from their defaults, so all 29 are written; enums by serial name.
        assertEquals(29, text.split(",").length);
        assertTrue(text, text.contains("\"detector\":\"640\"") && text.contains("\"cameraRaster\":\"2160\"")
                && text.contains("\"cameraLens\":\"ultraWide\"") && text.contains("\"defaultFinish\":\"nonfoil\"")
                && text.contains("\"cardAura\":\"mist\"") && text.contains("\"haptics\":\"swell\"")
                && text.contains("\"acceptThreshold\":0.52"));
        assertEquals(changed, SettingsStore.decode(text));
    }

    @Test
    public void onlyChangedFieldsAreStoredAndUnknownOnesIgnored() {
        // The last argument is the copy mask. 0x1FFFFFFF sets one bit for each of the 29 fields,
        // and a set bit keeps DEFAULT's value. Clearing bit 26 (the haptics position, counting
        // from 0) takes only that field from the arguments, so TICK is the single change.
        ScanSettings one = ScanSettings.copy$default(ScanSettings.DEFAULT, false, false, false, false, false, 0, null,
                false, false, false, 0, null, false, false, 0, null, false, 0, 0, 0, 0, false, false, false, null, null,
                HapticMode.TICK, 0.0, 0, 0x1FFFFFFF & ~(1 << 26));
        assertEquals("{\"haptics\":\"tick\"}", SettingsStore.encode(one));
        assertEquals(one, SettingsStore.decode("{\"haptics\":\"tick\",\"retired\":1}"));
        // A value that is no serial name of the enum makes the whole text unreadable: defaults.
        assertEquals(ScanSettings.DEFAULT, SettingsStore.decode("{\"haptics\":\"buzz\"}"));
    }
}
