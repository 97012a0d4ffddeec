/*
 * Immutable bundle of 29 scanning options with one shared default instance. Two bit masks drive
 * construction, and bit i belongs to the i-th field in declaration order, from 1 for orb up to
 * 268435456 for priceTiePercent. The masked constructor keeps an argument only where its bit is
 * set and otherwise uses a built-in default, while copy$default treats a clear bit as "use the
 * argument". equals, hashCode and toString each cover every field.
 */
package unnamed;

/**
 * Scanner, detector and camera settings together with their default values.
 */
public final class ScanSettings extends t53 {
    public static final ScanSettingsCompanion Companion = new ScanSettingsCompanion();

    /**
     * One slot per field in declaration order, 29 in all. Only slots 6, 11, 15, 24, 25 and 26 are
     * filled, which line up with detector, cameraRaster, cameraLens, defaultFinish, cardAura and
     * haptics. Each filled slot is produced on demand by a SettingsFactory with its own tag from 1
     * to 6.
     */
    public static final LazyValue[] lazyCodecs = new LazyValue[]{null, null, null, null, null, null, Lazies.create(LazyMode.PUBLICATION, new SettingsFactory((byte) 1)), null, null, null, null, Lazies.create(LazyMode.PUBLICATION, new SettingsFactory((byte) 2)), null, null, null, Lazies.create(LazyMode.PUBLICATION, new SettingsFactory((byte) 3)), null, null, null, null, null, null, null, null, Lazies.create(LazyMode.PUBLICATION, new SettingsFactory((byte) 4)), Lazies.create(LazyMode.PUBLICATION, new SettingsFactory((byte) 5)), Lazies.create(LazyMode.PUBLICATION, new SettingsFactory((byte) 6)), null, null};

    /**
     * Every value here equals the fallback the masked constructor uses for a clear bit, so calling
     * that constructor with mask 0 gives an instance equal to DEFAULT. Changing a default means
     * changing both places.
     */
    public static final ScanSettings DEFAULT = new ScanSettings(false, true, false, true, false, 200, InputSize.S320, true, false, false, 0, Raster.HD1080, false, false, 30, CameraLens.AUTO, true, 0, 100, 50, 3000, false, true, false, FinishType.FOIL, AuraStyle.DEFAULT, HapticMode.DEFAULT, 0.48d, 15);

    public final boolean orb;
    public final boolean ocr;
    public final boolean setSymbols;
    public final boolean flipCheck;
    public final boolean sleeveRetry;
    public final int priceTie;
    public final InputSize detector;
    public final boolean chime;
    public final boolean trace;
    public final boolean energySaving;
    public final int cameraFps;
    public final Raster cameraRaster;
    public final boolean debugDraw;
    public final boolean acceptTiedPrinting;
    public final int detectorFps;
    public final CameraLens cameraLens;
    public final boolean borderCheck;
    public final int pictureGap;
    public final int settleMs;
    public final int readCooldownMs;
    public final int repeatMs;
    public final boolean customArea;
    public final boolean showArea;
    public final boolean manualFocus;
    public final FinishType defaultFinish;
    public final AuraStyle cardAura;
    public final HapticMode haptics;
    public final double acceptThreshold;
    public final int priceTiePercent;

    /**
     * Stores every field exactly as given, with no range or null checks.
     */
    public ScanSettings(boolean orb, boolean ocr, boolean setSymbols, boolean flipCheck, boolean sleeveRetry, int priceTie, InputSize detector, boolean chime, boolean trace, boolean energySaving, int cameraFps, Raster cameraRaster, boolean debugDraw, boolean acceptTiedPrinting, int detectorFps, CameraLens cameraLens, boolean borderCheck, int pictureGap, int settleMs, int readCooldownMs, int repeatMs, boolean customArea, boolean showArea, boolean manualFocus, FinishType defaultFinish, AuraStyle cardAura, HapticMode haptics, double acceptThreshold, int priceTiePercent) {
        this.orb = orb;
        this.ocr = ocr;
        this.setSymbols = setSymbols;
        this.flipCheck = flipCheck;
        this.sleeveRetry = sleeveRetry;
        this.priceTie = priceTie;
        this.detector = detector;
        this.chime = chime;
        this.trace = trace;
        this.energySaving = energySaving;
        this.cameraFps = cameraFps;
        this.cameraRaster = cameraRaster;
        this.debugDraw = debugDraw;
        this.acceptTiedPrinting = acceptTiedPrinting;
        this.detectorFps = detectorFps;
        this.cameraLens = cameraLens;
        this.borderCheck = borderCheck;
        this.pictureGap = pictureGap;
        this.settleMs = settleMs;
        this.readCooldownMs = readCooldownMs;
        this.repeatMs = repeatMs;
        this.customArea = customArea;
        this.showArea = showArea;
        this.manualFocus = manualFocus;
        this.defaultFinish = defaultFinish;
        this.cardAura = cardAura;
        this.haptics = haptics;
        this.acceptThreshold = acceptThreshold;
        this.priceTiePercent = priceTiePercent;
    }

    /**
     * Copies {@code source}, taking each field from it where its bit in {@code mask} is set.
     */
    public static ScanSettings copy$default(ScanSettings source, boolean orb, boolean ocr, boolean setSymbols, boolean flipCheck, boolean sleeveRetry, int priceTie, InputSize detector, boolean chime, boolean trace, boolean energySaving, int cameraFps, Raster cameraRaster, boolean debugDraw, boolean acceptTiedPrinting, int detectorFps, CameraLens cameraLens, boolean borderCheck, int pictureGap, int settleMs, int readCooldownMs, int repeatMs, boolean customArea, boolean showArea, boolean manualFocus, FinishType defaultFinish, AuraStyle cardAura, HapticMode haptics, double acceptThreshold, int priceTiePercent, int mask) {
        // Bit values double from 1 to 268435456, so each field has its own bit. With all 29 bits
        // set (mask 536870911) the result equals source; clearing only bit 32 and passing priceTie
        // 150 gives source with priceTie replaced by 150.
        boolean newOrb = (mask & 1) != 0 ? source.orb : orb;
        boolean newOcr = (mask & 2) != 0 ? source.ocr : ocr;
        boolean newSetSymbols = (mask & 4) != 0 ? source.setSymbols : setSymbols;
        boolean newFlipCheck = (mask & 8) != 0 ? source.flipCheck : flipCheck;
        boolean newSleeveRetry = (mask & 16) != 0 ? source.sleeveRetry : sleeveRetry;
        int newPriceTie = (mask & 32) != 0 ? source.priceTie : priceTie;
        InputSize newDetector = (mask & 64) != 0 ? source.detector : detector;
        boolean newChime = (mask & 128) != 0 ? source.chime : chime;
        boolean newTrace = (mask & 256) != 0 ? source.trace : trace;
        boolean newEnergySaving = (mask & 512) != 0 ? source.energySaving : energySaving;
        int newCameraFps = (mask & 1024) != 0 ? source.cameraFps : cameraFps;
        Raster newCameraRaster = (mask & 2048) != 0 ? source.cameraRaster : cameraRaster;
        boolean newDebugDraw = (mask & 4096) != 0 ? source.debugDraw : debugDraw;
        boolean newAcceptTiedPrinting = (mask & 8192) != 0 ? source.acceptTiedPrinting : acceptTiedPrinting;
        int newDetectorFps = (mask & 16384) != 0 ? source.detectorFps : detectorFps;
        CameraLens newCameraLens = (mask & 32768) != 0 ? source.cameraLens : cameraLens;
        boolean newBorderCheck = (mask & 65536) != 0 ? source.borderCheck : borderCheck;
        // Bit 131072 is 1 << 17, which selects pictureGap, the eighteenth field; the swapped
        // operand order does not change the test.
        int newPictureGap = (131072 & mask) != 0 ? source.pictureGap : pictureGap;
        int newSettleMs = (mask & 262144) != 0 ? source.settleMs : settleMs;
        int newReadCooldownMs = (mask & 524288) != 0 ? source.readCooldownMs : readCooldownMs;
        int newRepeatMs = (mask & 1048576) != 0 ? source.repeatMs : repeatMs;
        boolean newCustomArea = (mask & 2097152) != 0 ? source.customArea : customArea;
        boolean newShowArea = (mask & 4194304) != 0 ? source.showArea : showArea;
        boolean newManualFocus = (mask & 8388608) != 0 ? source.manualFocus : manualFocus;
        FinishType newDefaultFinish = (mask & 16777216) != 0 ? source.defaultFinish : defaultFinish;
        AuraStyle newCardAura = (mask & 33554432) != 0 ? source.cardAura : cardAura;
        HapticMode newHaptics = (mask & 67108864) != 0 ? source.haptics : haptics;
        double newAcceptThreshold = (mask & 134217728) != 0 ? source.acceptThreshold : acceptThreshold;
        int newPriceTiePercent = (mask & 268435456) != 0 ? source.priceTiePercent : priceTiePercent;
        // A new instance is returned even when every bit is set, so the result is never the same
        // object as source.
        return new ScanSettings(newOrb, newOcr, newSetSymbols, newFlipCheck, newSleeveRetry, newPriceTie, newDetector, newChime, newTrace, newEnergySaving, newCameraFps, newCameraRaster, newDebugDraw, newAcceptTiedPrinting, newDetectorFps, newCameraLens, newBorderCheck, newPictureGap, newSettleMs, newReadCooldownMs, newRepeatMs, newCustomArea, newShowArea, newManualFocus, newDefaultFinish, newCardAura, newHaptics, newAcceptThreshold, newPriceTiePercent);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity is checked first as a shortcut; the instanceof test also rejects null.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanSettings)) {
            return false;
        }
        ScanSettings scanSettings = (ScanSettings) obj;
        // Object fields are compared by reference with ==, so two settings match only when they
        // hold the very same InputSize, Raster, CameraLens, FinishType, AuraStyle and HapticMode
        // instances. acceptThreshold goes through Double.compare, so two NaN thresholds count as
        // equal while 0.0 and -0.0 do not.
        return this.orb == scanSettings.orb && this.ocr == scanSettings.ocr && this.setSymbols == scanSettings.setSymbols && this.flipCheck == scanSettings.flipCheck && this.sleeveRetry == scanSettings.sleeveRetry && this.priceTie == scanSettings.priceTie && this.detector == scanSettings.detector && this.chime == scanSettings.chime && this.trace == scanSettings.trace && this.energySaving == scanSettings.energySaving && this.cameraFps == scanSettings.cameraFps && this.cameraRaster == scanSettings.cameraRaster && this.debugDraw == scanSettings.debugDraw && this.acceptTiedPrinting == scanSettings.acceptTiedPrinting && this.detectorFps == scanSettings.detectorFps && this.cameraLens == scanSettings.cameraLens && this.borderCheck == scanSettings.borderCheck && this.pictureGap == scanSettings.pictureGap && this.settleMs == scanSettings.settleMs && this.readCooldownMs == scanSettings.readCooldownMs && this.repeatMs == scanSettings.repeatMs && this.customArea == scanSettings.customArea && this.showArea == scanSettings.showArea && this.manualFocus == scanSettings.manualFocus && this.defaultFinish == scanSettings.defaultFinish && this.cardAura == scanSettings.cardAura && this.haptics == scanSettings.haptics && Double.compare(this.acceptThreshold, scanSettings.acceptThreshold) == 0 && this.priceTiePercent == scanSettings.priceTiePercent;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, with the multiplier 31 passed to or applied at
        // each step, so the hash depends on field order as well as on values. A field added to
        // equals must be added here as well, so that equal instances still hash alike.
        int result = CoreUtils.mixBoolean(CoreUtils.mixBoolean(CoreUtils.mixBoolean(CoreUtils.mixBoolean(Boolean.hashCode(this.orb) * 31, 31, this.ocr), 31, this.setSymbols), 31, this.flipCheck), 31, this.sleeveRetry);
        result = Bits2.mixInt(this.priceTie, result, 31);
        // detector.hashCode() is called directly, so a null detector throws a NullPointerException
        // here even though equals would accept it; the same holds for the other object fields.
        result = CoreUtils.mixBoolean(CoreUtils.mixBoolean(CoreUtils.mixBoolean((this.detector.hashCode() + result) * 31, 31, this.chime), 31, this.trace), 31, this.energySaving);
        result = Bits2.mixInt(this.cameraFps, result, 31);
        result = CoreUtils.mixBoolean(CoreUtils.mixBoolean((this.cameraRaster.hashCode() + result) * 31, 31, this.debugDraw), 31, this.acceptTiedPrinting);
        result = Bits2.mixInt(this.detectorFps, result, 31);
        result = CoreUtils.mixBoolean((this.cameraLens.hashCode() + result) * 31, 31, this.borderCheck);
        result = Bits2.mixInt(this.pictureGap, result, 31);
        result = Bits2.mixInt(this.settleMs, result, 31);
        result = Bits2.mixInt(this.readCooldownMs, result, 31);
        result = CoreUtils.mixBoolean(CoreUtils.mixBoolean(CoreUtils.mixBoolean(Bits2.mixInt(this.repeatMs, result, 31), 31, this.customArea), 31, this.showArea), 31, this.manualFocus);
        // Object fields are mixed in by adding their hashCode to the running value and then
        // multiplying by 31.
        result = (this.defaultFinish.hashCode() + result) * 31;
        result = (this.cardAura.hashCode() + result) * 31;
        result = CoreUtils.mixDouble((this.haptics.hashCode() + result) * 31, this.acceptThreshold, 31);
        // The last field is added without a further multiply, which ends the chain.
        return Integer.hashCode(this.priceTiePercent) + result;
    }

    @Override
    public final String toString() {
        // Lists all 29 fields in declaration order under their field names, with object fields
        // shown through their own toString.
        return "ScanSettings(orb=" + this.orb + ", ocr=" + this.ocr + ", setSymbols=" + this.setSymbols + ", flipCheck=" + this.flipCheck + ", sleeveRetry=" + this.sleeveRetry + ", priceTie=" + this.priceTie + ", detector=" + this.detector + ", chime=" + this.chime + ", trace=" + this.trace + ", energySaving=" + this.energySaving + ", cameraFps=" + this.cameraFps + ", cameraRaster=" + this.cameraRaster + ", debugDraw=" + this.debugDraw + ", acceptTiedPrinting=" + this.acceptTiedPrinting + ", detectorFps=" + this.detectorFps + ", cameraLens=" + this.cameraLens + ", borderCheck=" + this.borderCheck + ", pictureGap=" + this.pictureGap + ", settleMs=" + this.settleMs + ", readCooldownMs=" + this.readCooldownMs + ", repeatMs=" + this.repeatMs + ", customArea=" + this.customArea + ", showArea=" + this.showArea + ", manualFocus=" + this.manualFocus + ", defaultFinish=" + this.defaultFinish + ", cardAura=" + this.cardAura + ", haptics=" + this.haptics + ", acceptThreshold=" + this.acceptThreshold + ", priceTiePercent=" + this.priceTiePercent + ")";
    }

    /**
     * Fields whose bit in {@code mask} is clear take their default values.
     */
    public ScanSettings(int mask, boolean orb, boolean ocr, boolean setSymbols, boolean flipCheck, boolean sleeveRetry, int priceTie, InputSize detector, boolean chime, boolean trace, boolean energySaving, int cameraFps, Raster cameraRaster, boolean debugDraw, boolean acceptTiedPrinting, int detectorFps, CameraLens cameraLens, boolean borderCheck, int pictureGap, int settleMs, int readCooldownMs, int repeatMs, boolean customArea, boolean showArea, boolean manualFocus, FinishType defaultFinish, AuraStyle cardAura, HapticMode haptics, double acceptThreshold, int priceTiePercent) {
        // Here a set bit keeps the argument, the opposite sense to copy$default. With mask 32 and
        // priceTie 150, the result equals DEFAULT except that priceTie is 150; with mask 0, every
        // argument is ignored.
        if ((mask & 1) == 0) {
            this.orb = false;
        } else {
            this.orb = orb;
        }
        // ocr and flipCheck are among the five booleans that default to true, along with chime,
        // borderCheck and showArea; all the other booleans default to false.
        if ((mask & 2) == 0) {
            this.ocr = true;
        } else {
            this.ocr = ocr;
        }
        if ((mask & 4) == 0) {
            this.setSymbols = false;
        } else {
            this.setSymbols = setSymbols;
        }
        if ((mask & 8) == 0) {
            this.flipCheck = true;
        } else {
            this.flipCheck = flipCheck;
        }
        if ((mask & 16) == 0) {
            this.sleeveRetry = false;
        } else {
            this.sleeveRetry = sleeveRetry;
        }
        // Of the eight int fields, only cameraFps and pictureGap fall back to 0; priceTie falls
        // back to 200.
        if ((mask & 32) == 0) {
            this.priceTie = 200;
        } else {
            this.priceTie = priceTie;
        }
        if ((mask & 64) == 0) {
            this.detector = InputSize.S320;
        } else {
            this.detector = detector;
        }
        if ((mask & 128) == 0) {
            this.chime = true;
        } else {
            this.chime = chime;
        }
        if ((mask & 256) == 0) {
            this.trace = false;
        } else {
            this.trace = trace;
        }
        if ((mask & 512) == 0) {
            this.energySaving = false;
        } else {
            this.energySaving = energySaving;
        }
        if ((mask & 1024) == 0) {
            this.cameraFps = 0;
        } else {
            this.cameraFps = cameraFps;
        }
        if ((mask & 2048) == 0) {
            this.cameraRaster = Raster.HD1080;
        } else {
            this.cameraRaster = cameraRaster;
        }
        if ((mask & 4096) == 0) {
            this.debugDraw = false;
        } else {
            this.debugDraw = debugDraw;
        }
        if ((mask & 8192) == 0) {
            this.acceptTiedPrinting = false;
        } else {
            this.acceptTiedPrinting = acceptTiedPrinting;
        }
        // detectorFps falls back to 30, while cameraFps above falls back to 0, so the two rates
        // default differently.
        if ((mask & 16384) == 0) {
            this.detectorFps = 30;
        } else {
            this.detectorFps = detectorFps;
        }
        if ((32768 & mask) == 0) {
            this.cameraLens = CameraLens.AUTO;
        } else {
            this.cameraLens = cameraLens;
        }
        if ((65536 & mask) == 0) {
            this.borderCheck = true;
        } else {
            this.borderCheck = borderCheck;
        }
        if ((131072 & mask) == 0) {
            this.pictureGap = 0;
        } else {
            this.pictureGap = pictureGap;
        }
        if ((262144 & mask) == 0) {
            this.settleMs = 100;
        } else {
            this.settleMs = settleMs;
        }
        if ((524288 & mask) == 0) {
            this.readCooldownMs = 50;
        } else {
            this.readCooldownMs = readCooldownMs;
        }
        if ((1048576 & mask) == 0) {
            this.repeatMs = 3000;
        } else {
            this.repeatMs = repeatMs;
        }
        if ((2097152 & mask) == 0) {
            this.customArea = false;
        } else {
            this.customArea = customArea;
        }
        if ((4194304 & mask) == 0) {
            this.showArea = true;
        } else {
            this.showArea = showArea;
        }
        if ((8388608 & mask) == 0) {
            this.manualFocus = false;
        } else {
            this.manualFocus = manualFocus;
        }
        // With bits 24 to 26 clear, defaultFinish, cardAura and haptics get named constants. They
        // can be null only if a null is passed with the bit set, and the same holds for detector,
        // cameraRaster and cameraLens with bits 6, 11 and 15.
        if ((16777216 & mask) == 0) {
            this.defaultFinish = FinishType.FOIL;
        } else {
            this.defaultFinish = defaultFinish;
        }
        if ((33554432 & mask) == 0) {
            this.cardAura = AuraStyle.DEFAULT;
        } else {
            this.cardAura = cardAura;
        }
        if ((67108864 & mask) == 0) {
            this.haptics = HapticMode.DEFAULT;
        } else {
            this.haptics = haptics;
        }
        // acceptThreshold is the only double field; its fallback 0.48 is the same literal DEFAULT
        // passes, so Double.compare in equals treats the two as equal.
        if ((134217728 & mask) == 0) {
            this.acceptThreshold = 0.48d;
        } else {
            this.acceptThreshold = acceptThreshold;
        }
        // 268435456 is 1 << 28, the highest bit read; bits 29 to 31 of the mask are never tested
        // and have no effect.
        if ((mask & 268435456) == 0) {
            this.priceTiePercent = 15;
        } else {
            this.priceTiePercent = priceTiePercent;
        }
    }
}
