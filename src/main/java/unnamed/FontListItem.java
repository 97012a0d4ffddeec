package unnamed;

/** A font in the app resources at a weight with axis settings (ResourceFont). */
public final class FontListItem {
    public final int resId;
    public final y71 weight;
    public final FontVariationSettings variations;

    public FontListItem(int resId, y71 weight, FontVariationSettings variations) {
        this.resId = resId;
        this.weight = weight;
        this.variations = variations;
    }
}
