package unnamed;

import java.util.List;

/** A font family made of resource fonts (FontListFontFamily) under its minified name. */
public class a71 extends TypefaceFamily {
    public final List<FontListItem> fonts;

    public a71(List<FontListItem> fonts) {
        if (fonts.isEmpty()) {
            throw new IllegalArgumentException("At least one font should be passed to FontFamily");
        }
        this.fonts = fonts;
    }

    /** The font of this family closest to the weight (FontFamily's matching). */
    public FontListItem closest(int weight) {
        FontListItem best = fonts.get(0);
        for (FontListItem f : fonts) {
            if (Math.abs(f.weight.T - weight) < Math.abs(best.weight.T - weight)) {
                best = f;
            }
        }
        return best;
    }
}
