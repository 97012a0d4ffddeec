package unnamed;

/** Glyphs under the enum name some screens use; each is the IconType of the same name. */
public enum IconGlyph {
    CHECK,
    CHEVRON_LEFT,
    CLOSE;

    public IconType type() {
        return IconType.valueOf(name());
    }
}
