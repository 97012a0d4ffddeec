package unnamed;

/** The change probe's memory: the 48x48 luma reference and its mean, and scratch for the current grid and the 6x6 block differences. */
public final class PhashState {
    public boolean hasReference;
    public float[] reference = new float[2304];
    public float referenceMean;
    public final float[] current = new float[2304];
    public final float[] cellDiffs = new float[36];
}
