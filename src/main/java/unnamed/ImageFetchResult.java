/*
 * An immutable result pairing a loaded image with its sampled flag and fetch source, with equality
 * and hashing over all three.
 */
package unnamed;

public final class ImageFetchResult implements FetchResult {
    public final LoadedImage image;

    public final boolean isSampled;

    public final FetchSource dataSource;

    public ImageFetchResult(LoadedImage image, boolean isSampled, FetchSource dataSource) {
        this.image = image;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = true;
        if (this != other) {
            if (other instanceof ImageFetchResult) {
                ImageFetchResult q = (ImageFetchResult) other;
                // image is compared with equals, but dataSource with != (identity), so results are
                // equal only if they share the same dataSource instance. A null image throws
                // NullPointerException here.
                if (!this.image.equals(q.image) || this.isSampled != q.isSampled || this.dataSource != q.dataSource) {
                    z = false;
                }
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal results get equal hashes. A
        // null image or dataSource throws.
        return this.dataSource.hashCode() + CoreUtils.hashCombine(this.image.hashCode() * 31, 31, this.isSampled);
    }

    @Override
    public final String toString() {
        return "ImageFetchResult(image=" + this.image + ", isSampled=" + this.isSampled + ", dataSource=" + this.dataSource + ")";
    }
}
