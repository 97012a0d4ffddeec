package unnamed;

/** A small section title (SheetWidgets.sectionLabel) under the holder name the vibration page calls. */
public final class SectionHeaders {
    private SectionHeaders() {
    }

    public static void header(String text, UiModifier modifier, long color, Composer composer, int changed, int mask) {
        SheetWidgets.sectionLabel(text, modifier, color, composer, changed, mask);
    }
}
