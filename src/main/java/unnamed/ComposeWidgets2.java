package unnamed;

/** Icon(type, size, tint, modifier, stroke) under the holder the search field calls: a line icon (UiKit.icon). */
public final class ComposeWidgets2 {
    private ComposeWidgets2() {
    }

    public static void Icon(HazeIconType icon, float size, long color, UiModifier modifier, float strokeFraction, Composer composer, int changed,
                            int defaults) {
        UiKit.icon(icon, size, color, modifier, strokeFraction, composer, changed, defaults);
    }
}
