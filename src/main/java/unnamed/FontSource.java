package unnamed;

/** What a typeface request names as its family (FontFamily): a list of fonts, the default, or a system family. */
public abstract class FontSource {
}
