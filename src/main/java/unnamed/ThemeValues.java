package unnamed;

/** WindowInsetsHolder.current under the other holder name the scan screen reads it by. */
public final class ThemeValues {
    private ThemeValues() {
    }

    public static AppTheme current(Composer composer) {
        return Themes.current(composer);
    }
}
