package unnamed;

import android.graphics.Typeface;

/**
 * Makes a loaded typeface fit the request (FontSynthesis.synthesizeTypeface): a bold face is
 * faked when the request is 600 or more and the font lighter, an italic when the request is
 * italic and the font is not, as far as the synthesis flag allows (0 none, 1 all, 2 weight, 3 style).
 */
public final class FontAdapter {
    private FontAdapter() {
    }

    public static Object adapt(int synthesis, Object typeface, FontListItem font, FontWeight weight, int style) {
        if (!(typeface instanceof Typeface)) {
            return typeface;
        }
        boolean allowWeight = synthesis == 1 || synthesis == 2;
        boolean allowStyle = synthesis == 1 || synthesis == 3;
        boolean bold = allowWeight && weight.weight >= 600 && font.weight.weight < 600;
        boolean italic = allowStyle && style == 1;
        if (!bold && !italic) {
            return typeface;
        }
        int platformStyle = (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0);
        return Typeface.create((Typeface) typeface, platformStyle);
    }
}
