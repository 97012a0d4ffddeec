package unnamed;

/** A font in the app resources at a weight with axis settings (ResourceFont). */
public final class FontListItem {
    public final int resId;
    /** The weight, always a FontWeight (a plain y71 given is taken at its value). */
    public final FontWeight weight;
    public final FontVariationSettings variations;

    public FontListItem(int resId, y71 weight, FontVariationSettings variations) {
        this.resId = resId;
        this.weight = weight instanceof FontWeight ? (FontWeight) weight : new FontWeight(weight.T);
        this.variations = variations;
    }
}
