package unnamed;

/** The app's page parts under the holder name the scan screen's action rows call. */
public final class Scaffold {
    private Scaffold() {
    }

    /** A section's small label (see SectionLabels.label). */
    public static void SectionLabel(String text, UiModifier modifier, long color, Composer composer, int changed, int defaults) {
        SectionLabels.label(text, modifier, color, composer, changed, defaults);
    }
}
