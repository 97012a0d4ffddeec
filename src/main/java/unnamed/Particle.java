package unnamed;

/**
 * One particle of the card aura: where it is in its cycle (progress 0..1), how it is drawn (alpha,
 * size, scale) and how much life it has left. A particle that has finished, or whose remaining life
 * is under the cutoff, is dropped by the emitter.
 */
public final class Particle {
    public boolean active = true;
    public boolean finished;
    public double progress;
    /** Life left, from 1 at birth down to 0. */
    public double remaining = 1.0;
    public float alpha = 1.0f;
    public float size;
    public float scale = 1.0f;

    /** The outline the particle is drawn in and clipped to. */
    public PathData path = new PathData(new android.graphics.Path());
    /** The stroke some styles run along the outline (a dash, a trail). */
    public PathBuilder trail = new PathBuilder(new android.graphics.Path());
    /** Three outlines around the card (ripples) and how strongly each is drawn. */
    public PathBuilder[] points = {new PathBuilder(new android.graphics.Path()), new PathBuilder(new android.graphics.Path()), new PathBuilder(new android.graphics.Path())};
    public float[] pointAlpha = new float[3];
    /** Trail points, four floats each: x, y, radius, layer (1 the tail layer). */
    public float[] coords = new float[0];
    /** How many trail points coords holds. */
    public int count;
    /** Whether the particle is drawn at all. */
    public boolean visible = true;

    /** The card aura's particle following a detected quad (TaggedLambda kind 1): matched this frame, the smoothed quad, its phase offset. */
    public boolean matched = true;
    public SmoothedQuad corners;
    public double phaseOffset;
    /** The quad in canvas px, and grown about its centre, for the frame. */
    public float[] scaled = new float[8];
    public float[] expanded = new float[8];
    public float strokeWidth;

    public Particle(float size) {
        this.size = size;
    }

    /** A particle for a newly detected quad, with up to 42 sparks (four floats each) in coords. */
    public Particle(float[] quad, double phaseOffset) {
        this.corners = new SmoothedQuad(quad);
        this.phaseOffset = phaseOffset;
        this.remaining = 0.0;
        this.coords = new float[42 * 4];
    }
}
