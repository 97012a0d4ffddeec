package unnamed;

/** A font family a text style names (FontFamily). */
public class TypefaceFamily {
}
