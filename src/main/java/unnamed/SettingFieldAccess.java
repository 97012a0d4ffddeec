package unnamed;

/**
 * Reads and replaces one ScanSettings field by its index (the constructor's parameter order).
 */
public abstract class SettingFieldAccess {
    /** The 29 field values of settings, in constructor order. */
    public static Object[] values(ScanSettings s) {
        return new Object[]{s.orb, s.ocr, s.setSymbols, s.flipCheck, s.sleeveRetry, s.priceTie, s.detector, s.chime, s.trace, s.energySaving, s.cameraFps, s.cameraRaster, s.debugDraw, s.acceptTiedPrinting, s.detectorFps, s.cameraLens, s.borderCheck, s.pictureGap, s.settleMs, s.readCooldownMs, s.repeatMs, s.customArea, s.showArea, s.manualFocus, s.defaultFinish, s.cardAura, s.haptics, s.acceptThreshold, s.priceTiePercent};
    }

    /** A ScanSettings holding the 29 values given in constructor order. */
    public static ScanSettings of(Object[] v) {
        return new ScanSettings((Boolean) v[0], (Boolean) v[1], (Boolean) v[2], (Boolean) v[3], (Boolean) v[4], (Integer) v[5], (InputSize) v[6], (Boolean) v[7], (Boolean) v[8], (Boolean) v[9], (Integer) v[10], (Raster) v[11], (Boolean) v[12], (Boolean) v[13], (Integer) v[14], (CameraLens) v[15], (Boolean) v[16], (Integer) v[17], (Integer) v[18], (Integer) v[19], (Integer) v[20], (Boolean) v[21], (Boolean) v[22], (Boolean) v[23], (FinishType) v[24], (AuraStyle) v[25], (HapticMode) v[26], (Double) v[27], (Integer) v[28]);
    }

    /** settings with field index replaced by value (boxed as the field's type). */
    public static ScanSettings with(ScanSettings settings, int index, Object value) {
        Object[] v = values(settings);
        v[index] = value;
        return of(v);
    }

    /** Whole-number text as an int; text that is not a number gives 0. */
    public static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
