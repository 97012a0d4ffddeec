package unnamed;

import java.util.ArrayList;
import java.util.SplittableRandom;

/**
 * The card aura's state between frames: up to four glows following the detected quads, the
 * effect's phase and intensity, the canvas width and density it draws at, and a frame counter the
 * drawing reads so it redraws.
 */
public final class ParticleSystem {
    /** Five fixed seeds per spark (42 sparks), the same on every run so the sparks do not jump. */
    public static final double[] SEEDS = seeds(42 * 5);

    public final double minConfidence;
    public final LongState frameCounter = new LongState(0L);
    public final float[][] quads = new float[4][8];
    public final ArrayList glows = new ArrayList();
    public final PathSlicer pathSlicer = new PathSlicer();
    public double lastFrameTime;
    public double phase;
    public double intensity;
    public float width;
    public float density;
    public float scale;

    public ParticleSystem(double minConfidence, float density) {
        this.minConfidence = minConfidence;
        this.density = density;
    }

    private static double[] seeds(int count) {
        SplittableRandom random = new SplittableRandom(0x5EEDL);
        double[] values = new double[count];
        for (int i = 0; i < count; i++) {
            values[i] = random.nextDouble();
        }
        return values;
    }
}
