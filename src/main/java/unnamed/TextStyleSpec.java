package unnamed;

import java.util.Objects;

/** A text style: size and letter spacing in sp, weight, line height in sp (NaN: the font's), color. */
public final class TextStyleSpec {
    public final float fontSize;
    public final TextWeight weight;
    public final float letterSpacing;
    public final float lineHeight;
    public final long color;

    public TextStyleSpec(float fontSize, TextWeight weight, float letterSpacing, float lineHeight, long color) {
        this.fontSize = fontSize;
        this.weight = weight;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.color = color;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TextStyleSpec)) {
            return false;
        }
        TextStyleSpec t = (TextStyleSpec) o;
        return Float.compare(t.fontSize, fontSize) == 0 && Objects.equals(t.weight, weight)
                && Float.compare(t.letterSpacing, letterSpacing) == 0 && Float.compare(t.lineHeight, lineHeight) == 0 && t.color == color;
    }

    @Override
    public int hashCode() {
        return Objects.hash(fontSize, weight, letterSpacing, lineHeight, color);
    }
}
