package unnamed;

/** SectionLabels.label under the name the search screens call. */
public final class SectionLabel {
    private SectionLabel() {
    }

    public static void Text(String text, UiModifier modifier, long color, Composer composer, int changed, int defaults) {
        SectionLabels.label(text, modifier, color, composer, changed, defaults);
    }
}
