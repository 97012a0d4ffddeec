package unnamed;

/** A font from the app's resources (Compose's ResourceFont): the resource id, its weight and variation settings. */
public final class FontResource {
    public final int resId;
    public final TextWeight weight;
    public final FontVariations variations;

    public FontResource(int resId, TextWeight weight, FontVariations variations) {
        this.resId = resId;
        this.weight = weight;
        this.variations = variations;
    }
}
