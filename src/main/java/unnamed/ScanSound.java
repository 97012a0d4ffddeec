package unnamed;

/**
 * The find chime's sound: tones are mono 16-bit PCM at 44.1 kHz, played by the chime thread
 * ("jalrovex.chime").
 */
public final class ScanSound {
    public static final int SAMPLE_RATE = 44100;
    /** Attack and final fade, in seconds, so a tone starts and stops without a click. */
    public static final double ATTACK_S = 0.004;
    public static final double FADE_S = 0.006;

    /**
     * A sine tone of hz lasting seconds, peak amplitude amp (a fraction of full scale): a short
     * attack, then a bell-like decay to a fifth of the peak, faded to silence at the end.
     */
    public static short[] tone(double hz, double seconds, float amp) {
        int count = (int) Math.round(seconds * SAMPLE_RATE);
        short[] out = new short[Math.max(0, count)];
        double peak = Math.max(0.0, Math.min(1.0, amp)) * 32767.0;
        double decay = Math.log(5.0) / Math.max(seconds, 1e-6);
        for (int i = 0; i < count; i++) {
            double t = (double) i / SAMPLE_RATE;
            double envelope = Math.min(1.0, t / ATTACK_S) * Math.exp(-decay * t) * Math.min(1.0, (seconds - t) / FADE_S);
            out[i] = (short) Math.round(peak * Math.max(0.0, envelope) * Math.sin(2.0 * Math.PI * hz * t));
        }
        return out;
    }
}
