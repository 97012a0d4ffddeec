package unnamed;

import java.util.List;

/**
 * A haze effect node as its render effect is made from it: i0 the dirty bits of what changed
 * since the effect was made, p0 the packed size, r0 the packed layer offset, C0 the shape the
 * blurred edges are kept to (null: none), x0 the alpha, and the resolved style values.
 */
public class jf1 {
    public int i0;
    public long p0;
    public long r0;
    public Object C0;
    public float x0 = 1.0f;
    public float blurRadiusPx;
    public float intensity = 1.0f;
    public float noiseFactor;
    public List tints = java.util.Collections.emptyList();

    /** The background colour set on the node (16: unspecified, then its style's). */
    public long u0 = 16L;
    /** The node's style and the default style it falls back to. */
    public ev1 l0 = lf1.a;
    public ev1 k0 = lf1.a;
    /** The node's position (packed offset) the areas' layers are drawn relative to. */
    public long m0;
    /** The areas (ef1) this node blurs. */
    public java.util.List z0 = java.util.Collections.emptyList();
}
