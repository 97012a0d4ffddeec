package unnamed;

/**
 * A typeface request (TypefaceRequest): the family, weight and style (0 upright, 1 italic), and
 * text, the synthesis allowed when the font found lacks the weight or style (0 none, 1 all, 2
 * weight only, 3 style only).
 */
public final class FontRequest {
    public final FontSource source;
    public final FontWeight weight;
    public final int style;
    public final int text;

    public FontRequest(FontSource source, FontWeight weight, int style, int text) {
        this.source = source;
        this.weight = weight;
        this.style = style;
        this.text = text;
    }
}
