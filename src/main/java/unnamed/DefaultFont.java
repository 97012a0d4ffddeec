package unnamed;

/** The font family text uses where a style names none. */
public final class DefaultFont {
    /** The app's font family: Geologica at normal weight. */
    public static final a71 FAMILY = new a71(java.util.Collections.singletonList(
            new FontListItem(dev.jalrovex.app.R.font.geologica, y71.Z, new FontVariationSettings(new u71[] {new WeightAxis(400)}))));

    private DefaultFont() {
    }
}
