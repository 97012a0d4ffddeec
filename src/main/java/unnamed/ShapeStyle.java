package unnamed;

import java.util.Objects;

/**
 * The look of a frosted backdrop: background color, tint, blur radius in dp, noise (0 to 1), and
 * the tint used where blurring is not available.
 */
public final class ShapeStyle {
    public final long backgroundColor;
    public final BorderColor tint;
    public final float blurRadius;
    public final float noiseFactor;
    public final BorderColor fallbackTint;

    public ShapeStyle(long backgroundColor, BorderColor tint, float blurRadius, float noiseFactor, BorderColor fallbackTint) {
        this.backgroundColor = backgroundColor;
        this.tint = tint;
        this.blurRadius = blurRadius;
        this.noiseFactor = noiseFactor;
        this.fallbackTint = fallbackTint;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ShapeStyle)) {
            return false;
        }
        ShapeStyle other = (ShapeStyle) o;
        return backgroundColor == other.backgroundColor && tint.equals(other.tint) && blurRadius == other.blurRadius
                && noiseFactor == other.noiseFactor && fallbackTint.equals(other.fallbackTint);
    }

    @Override
    public int hashCode() {
        return Objects.hash(backgroundColor, tint, blurRadius, noiseFactor, fallbackTint);
    }
}
