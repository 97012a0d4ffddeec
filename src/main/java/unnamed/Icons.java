package unnamed;

import kotlin.jvm.functions.Function0;

/** Icon composables under the holder name the settings sheet and the scan screen call. */
public final class Icons {
    /** Identity keys of the text context menu's Copy and Select all items. */
    public static final Object copyIcon = new Object();
    public static final Object selectAllIcon = new Object();

    private Icons() {
    }

    /** A line icon (UiKit.icon); mask bit 3 leaves the modifier at none, bit 4 the stroke at 0.12 of the size. */
    public static void icon(HazeIconType icon, float size, long color, UiModifier modifier, float stroke, Composer composer, int changed, int mask) {
        UiKit.icon(icon, size, color, modifier, (mask & 16) != 0 ? 0.12f : stroke, composer, changed, mask);
    }

    /** A glyph (Glyphs.draw). */
    public static void icon(IconGlyph glyph, float size, long color, UiModifier modifier, Object frameSink, Composer composer, int changed, int mask) {
        Glyphs.draw(glyph.type(), size, color, modifier, frameSink, composer, changed, mask);
    }

    /**
     * A section header that opens and closes what follows: the title in small capitals and a
     * chevron, a 44 dp row whose tap runs onToggle. mask bit 2 leaves the modifier at none.
     */
    public static void expandableHeader(String title, boolean expanded, UiModifier modifier, Object unused, Function0 onToggle, Composer composer,
                                        int changed, int mask) {
        composer.startReplaceGroup(-620188641);
        UiModifier base = (mask & 4) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        ModifierChain row = tg3.g(44f, 2, nf5.c(tg3.c(base, 1f), true, null, expanded ? "Hides " + title : "Shows " + title, onToggle, composer, 3));
        Layouts.startLayout(composer, m23.a(new rh(8f, true, new zy0((byte) 1)), v70.e0, composer, 0), row);
        SheetWidgets.sectionLabel(title, null, 0L, composer, 0, 6);
        if (expanded) {
            UiKit.icon(HazeIconType.UP_DOWN, 11f, ParticleKind.TEXT_3, null, 0.12f, composer, 0, 8);
        } else {
            Glyphs.draw(IconType.CHEVRON_RIGHT, 11f, ParticleKind.TEXT_3, null, null, composer, 0, 8);
        }
        composer.endNode();
        composer.endReplaceGroup();
    }
}
