/*
 * An immutable zoom snapshot holding a ratio range and a current ratio, compared by all three
 * values.
 */
package unnamed;

/** A camera's zoom state: the ratio range and the current ratio. */
public final class ZoomValues {
    public final float minZoomRatio;
    public final float maxZoomRatio;
    private final float ratio;

    public ZoomValues(float minZoomRatio, float maxZoomRatio, float ratio) {
        this.minZoomRatio = minZoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.ratio = ratio;
    }

    /**
     * The current ratio is read through this method, while the range bounds are public fields.
     */
    public float zoomRatio() {
        return ratio;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ZoomValues && ((ZoomValues) other).ratio == ratio
                && ((ZoomValues) other).minZoomRatio == minZoomRatio && ((ZoomValues) other).maxZoomRatio == maxZoomRatio;
    }

    @Override
    public int hashCode() {
        // Hashes the ratio only; values equal in all three fields still share this hash.
        return Float.hashCode(ratio);
    }
}
