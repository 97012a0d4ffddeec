package unnamed;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * The phone's haptics as the scanner uses them: playHaptic plays a find's vibration in a mode,
 * By price picking Tap for an ordinary card, Ripple from 500 and Swell from 1000 (cents). vibrator
 * is null when the phone has none to offer.
 */
public class DeviceMonitor {
    /** Prices (cents) from which By price plays Ripple, then Swell. */
    public static final int RIPPLE_FROM = 500;
    public static final int SWELL_FROM = 1000;

    public final Vibrator vibrator;
    /** The mode last played, for diagnostics. */
    public volatile HapticMode lastPlayed;

    public DeviceMonitor(Context context) {
        this((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE));
    }

    public DeviceMonitor(Vibrator vibrator) {
        this.vibrator = vibrator;
    }

    /** Whether a vibration can be felt at all. */
    public final boolean hasHaptics() {
        return vibrator != null && vibrator.hasVibrator();
    }

    /** The mode a find is felt in: By price resolves by the price (cents, null for unpriced). */
    public static HapticMode resolve(HapticMode mode, Integer priceCents) {
        if (mode != HapticMode.BY_PRICE) {
            return mode;
        }
        int cents = priceCents != null ? priceCents : 0;
        return cents >= SWELL_FROM ? HapticMode.SWELL : cents >= RIPPLE_FROM ? HapticMode.RIPPLE : HapticMode.TAP;
    }

    /** On and off times (ms) of a mode's pattern, starting with a pause; amplitudes below. */
    public static long[] timings(HapticMode mode) {
        switch (mode) {
            case TAP:
                return new long[]{0, 30};
            case TICK:
                return new long[]{0, 12};
            case DOUBLE:
                return new long[]{0, 25, 90, 25};
            case RIPPLE:
                return new long[]{0, 30, 60, 25, 60, 20, 60, 15};
            case THUD:
                return new long[]{0, 60};
            case SWELL:
                return new long[]{0, 80, 0, 80, 0, 80, 0, 120};
            default:
                return new long[0];
        }
    }

    public static int[] amplitudes(HapticMode mode) {
        switch (mode) {
            case TAP:
                return new int[]{0, 200};
            case TICK:
                return new int[]{0, 120};
            case DOUBLE:
                return new int[]{0, 200, 0, 200};
            case RIPPLE:
                return new int[]{0, 255, 0, 190, 0, 130, 0, 80};
            case THUD:
                return new int[]{0, 255};
            case SWELL:
                return new int[]{0, 60, 0, 120, 0, 190, 0, 255};
            default:
                return new int[0];
        }
    }

    /** Plays mode once (By price at priceCents); Off, and a phone without haptics, play nothing. */
    public void playHaptic(HapticMode mode, Integer priceCents) {
        HapticMode played = resolve(mode, priceCents);
        if (played == HapticMode.OFF || !hasHaptics()) {
            return;
        }
        long[] timings = timings(played);
        if (vibrator.hasAmplitudeControl()) {
            vibrator.vibrate(VibrationEffect.createWaveform(timings, amplitudes(played), -1));
        } else {
            vibrator.vibrate(VibrationEffect.createWaveform(timings, -1));
        }
        lastPlayed = played;
    }

    /** Plays mode as a find at that price would be felt (the preview's per-tier taps). */
    public void setMode(HapticMode mode, Integer priceCents) {
        playHaptic(mode, priceCents);
    }
}
