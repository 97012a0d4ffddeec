package unnamed;

/** Text under the holder name its callers use (see TextComposable). */
public final class ou3 {
    private ou3() {
    }

    public static void b(String text, UiModifier modifier, long color, Object fontWeight, long fontSize, long letterSpacing,
                         Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                         TextStyleSpec style, Composer composer, int changed, int changed1, int mask) {
        TextComposable.text(text, modifier, color, fontWeight, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, mask);
    }
}
