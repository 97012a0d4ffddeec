/*
 * Gives callers that hold ScanSettings as t53 a copy-with-changes entry point, which forwards
 * every field and the mask to ScanSettings.copy$default.
 */
package unnamed;

/**
 * ScanSettings under the name the single-field reducers use; a(...) is ScanSettings.copy$default.
 */
public abstract class t53 {
    /**
     * This follows Kotlin's copy$default convention: each set bit in mask keeps source's value for
     * that field and ignores the argument passed for it. Source must be a ScanSettings, or the
     * cast throws ClassCastException.
     */
    public static t53 a(t53 source, boolean orb, boolean ocr, boolean setSymbols, boolean flipCheck, boolean sleeveRetry, int priceTie, InputSize detector, boolean chime, boolean trace, boolean energySaving, int cameraFps, Raster cameraRaster, boolean debugDraw, boolean acceptTiedPrinting, int detectorFps, CameraLens cameraLens, boolean borderCheck, int pictureGap, int settleMs, int readCooldownMs, int repeatMs, boolean customArea, boolean showArea, boolean manualFocus, FinishType defaultFinish, AuraStyle cardAura, HapticMode haptics, double acceptThreshold, int priceTiePercent, int mask) {
        return ScanSettings.copy$default((ScanSettings) source, orb, ocr, setSymbols, flipCheck, sleeveRetry, priceTie, detector, chime, trace, energySaving, cameraFps, cameraRaster, debugDraw, acceptTiedPrinting, detectorFps, cameraLens, borderCheck, pictureGap, settleMs, readCooldownMs, repeatMs, customArea, showArea, manualFocus, defaultFinish, cardAura, haptics, acceptThreshold, priceTiePercent, mask);
    }
}
