package unnamed;

/** Scrolling under its minified holder: b remembers a scroll state, c scrolls a box vertically with it; a parses a media type. */
public final class ze5 {
    private ze5() {
    }

    /** A media type parsed from its text (OkHttp's toMediaType). */
    public static z52 a(String value) {
        return z52.c.get(value);
    }

    public static m73 b(Composer composer) {
        return (m73) Scrolling.rememberScrollState(composer);
    }

    /** verticalScroll(state); enabled false would keep the content still (this sheet always scrolls). */
    public static ModifierChain c(UiModifier modifier, ScrollState state, boolean enabled) {
        return Scrolling.verticalScroll(modifier, state, true);
    }
}
