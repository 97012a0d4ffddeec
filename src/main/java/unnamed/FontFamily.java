package unnamed;

import java.util.List;

/** A family made of given fonts (FontListFontFamily): the typeface is matched among them by weight and style. */
public class FontFamily extends FontSource {
    public final List<FontListItem> fonts;

    public FontFamily(List<FontListItem> fonts) {
        if (fonts.isEmpty()) {
            throw new IllegalArgumentException("At least one font should be passed to FontFamily");
        }
        this.fonts = fonts;
    }
}
