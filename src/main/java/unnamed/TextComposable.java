package unnamed;

/**
 * Text: a text node in a restart group. The default mask has bit i set for argument i left at
 * its default (by Material's numbering: 1 modifier, 2 color, 10 text align, 12 overflow, 13 soft
 * wrap, 14 max lines, 15 min lines, 17 style).
 */
public final class TextComposable {
    private TextComposable() {
    }

    public static void text(String text, UiModifier modifier, long color, Object fontWeight, long fontSize, long letterSpacing,
                            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                            TextStyleSpec style, Composer composer, int changed, int changed1, int mask) {
        composer.startRestartGroup(-1880279127);
        UiModifier mod = (mask & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        long c = (mask & 4) != 0 ? Colors.UNSPECIFIED : color;
        int align = (mask & (1 << 10)) != 0 || textAlign == null ? 0 : TextAligns.value(textAlign);
        int ov = (mask & (1 << 12)) != 0 ? TextNodePolicy.OVERFLOW_CLIP : overflow;
        boolean wrap = (mask & (1 << 13)) != 0 || softWrap;
        int max = (mask & (1 << 14)) != 0 ? Integer.MAX_VALUE : maxLines;
        int min = (mask & (1 << 15)) != 0 ? 1 : minLines;
        TextStyleSpec st = (mask & (1 << 17)) != 0 || style == null ? TextStyles.textStyle(14f, TextWeight.PLAIN, 0f, 4) : style;
        // The fourth argument is Text's autoSize (a TextMetrics) where a caller gives one.
        LayoutMeasurePolicy policy = fontWeight instanceof TextMetrics
                ? new AutoSizeTextPolicy(text, c, st, (TextMetrics) fontWeight, ov, Math.max(1, max))
                : new TextNodePolicy(text, c, st, ov, wrap, max, min, align);
        Layouts.startLayout(composer, policy, mod);
        composer.endNode();
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            String t = text;
            UiModifier m = modifier;
            Object w = fontWeight;
            Object a = textAlign;
            scope.updateBlock = (cmp, ch) -> {
                text(t, m, color, w, fontSize, letterSpacing, a, lineHeight, overflow, softWrap, maxLines, minLines, style, cmp,
                        Composer.updateChangedFlags(changed | 1), changed1, mask);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
