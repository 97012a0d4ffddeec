package unnamed;

import java.util.Locale;

/**
 * The readers of the settings catalogue: kind picks the ScanSettings field read, as the control
 * shows it (a Boolean for switches, the choice's value text for lists, a Number or its text for
 * sliders).
 */
public final class Key3 implements Func1 {
    public final byte kind;

    public Key3(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object o) {
        switch (kind) {
            case 14:
                // Slider text for "same card again after", in whole seconds.
                return String.format(Locale.ROOT, "%d s", Math.round(((Number) o).doubleValue()));
            case 23:
                // Slider text for the acceptance threshold, two decimals.
                return String.format(Locale.ROOT, "%.2f", ((Number) o).doubleValue());
            default:
                break;
        }
        ScanSettings s = (ScanSettings) o;
        switch (kind) {
            case 0:
                return String.valueOf(s.cameraFps);
            case 1:
                return s.ocr;
            case 2:
                return s.cameraLens.id;
            case 3:
                return s.customArea;
            case 4:
                return s.showArea;
            case 5:
                return s.borderCheck;
            case 6:
                return s.manualFocus;
            case 7:
                return s.cardAura.id;
            case 8:
                return s.defaultFinish.id;
            case 9:
                return s.haptics.id;
            case 10:
                return s.chime;
            case 11:
                return String.valueOf(s.settleMs);
            case 12:
                return String.valueOf(s.readCooldownMs);
            case 13:
                return s.setSymbols;
            case 15:
                // repeatMs on the slider, in seconds.
                return s.repeatMs / 1000.0;
            case 16:
                return String.valueOf(s.pictureGap);
            case 17:
                return s.energySaving;
            case 18:
                return s.debugDraw;
            case 19:
                return s.trace;
            case 20:
                return s.flipCheck;
            case 21:
                return s.acceptTiedPrinting;
            case 22:
                return s.sleeveRetry;
            case 24:
                return s.acceptThreshold;
            default:
                throw new IllegalStateException("Key3 kind " + kind + " is not a settings reader");
        }
    }
}
