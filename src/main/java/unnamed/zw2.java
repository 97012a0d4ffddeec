package unnamed;

import java.util.List;

/** What a haze render effect is made from; equal parameters give an equal effect. */
public final class zw2 {
    public final float intensity;
    public final float noiseFactor;
    public final float blurRadiusPx;
    public final long size;
    public final long offset;
    public final List tints;
    public final float tintAlpha;
    public final Object mask;
    /** Shader.TileMode ordinal: 0 clamp, 3 decal. */
    public final int tileMode;

    public zw2(float intensity, float noiseFactor, float blurRadiusPx, long size, long offset, List tints,
               float tintAlpha, Object mask, int tileMode) {
        this.intensity = intensity;
        this.noiseFactor = noiseFactor;
        this.blurRadiusPx = blurRadiusPx;
        this.size = size;
        this.offset = offset;
        this.tints = tints;
        this.tintAlpha = tintAlpha;
        this.mask = mask;
        this.tileMode = tileMode;
    }
}
