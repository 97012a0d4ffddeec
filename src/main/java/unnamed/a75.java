package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * LazyColumn under its minified holder, with Kotlin's default mask (bit 2 the content padding,
 * bit 7 userScrollEnabled, which defaults to true). content declares the rows into a list scope;
 * the stand-in composes every declared row, in order, in a column that scrolls vertically inside
 * the content padding.
 */
public final class a75 {
    private a75() {
    }

    public static void a(int changed, int defaults, Object horizontalAlignment, Object flingBehavior, Object verticalArrangement,
                         Object overscroll, Function1 content, Composer composer, Object state, UiModifier modifier, ek2 contentPadding,
                         boolean userScrollEnabled) {
        composer.startReplaceGroup(-740569434);
        ColumnScope rows = new ColumnScope();
        content.invoke(rows);
        ScrollState scroll = Scrolling.rememberScrollState(composer);
        boolean scrollable = (defaults & 128) != 0 || userScrollEnabled;
        UiModifier base = modifier == null ? w72.b : modifier;
        UiModifier scrolled = scrollable ? Scrolling.verticalScroll(base, scroll, true) : base;
        ek2 padding = (defaults & 4) != 0 || contentPadding == null ? new ek2(0.0F, 0.0F, 0.0F, 0.0F) : contentPadding;
        ModifierChain column = Modifiers.edgePadding(scrolled, padding.start, padding.top, padding.end, padding.bottom, 0);
        Layouts.startLayout(composer, ColumnPolicies.measurePolicy(Arrangements.COLUMN_TOP, Alignments.START, composer, 0), column);
        rows.compose(composer);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
