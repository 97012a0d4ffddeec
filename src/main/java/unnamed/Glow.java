package unnamed;

import android.graphics.Path;

/**
 * One card's aura in the particle system: the smoothed quad it follows, how present it is (fades
 * in while matched, out when not), its outline and accent paths for the frame, and the ripples
 * and sparks some styles draw.
 */
public final class Glow {
    public final SmoothedQuad corners;
    public final double phaseOffset;
    public boolean matched = true;
    public boolean visible;
    public double presence;
    public double cyclePhase;
    public final float[] scaled = new float[8];
    public final float[] expanded = new float[8];
    public final PathBuilder outline = new PathBuilder(new Path());
    public final PathBuilder accent = new PathBuilder(new Path());
    public float perimeter;
    public float strokeWidth;
    public float alpha;
    public float pulse;
    public final PathBuilder[] ripples = {new PathBuilder(new Path()), new PathBuilder(new Path()), new PathBuilder(new Path())};
    public final float[] rippleAlphas = new float[3];
    /** Up to 42 sparks of x, y, size and a lit flag. */
    public final float[] sparks = new float[42 * 4];
    public int sparkCount;

    public Glow(float[] quad, double phaseOffset) {
        this.corners = new SmoothedQuad(quad);
        this.phaseOffset = phaseOffset;
    }
}
