package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * DropdownMenu under its minified holder. While expanded, the menu is a column in shape, filled
 * with containerColor and outlined by border, laid over the top of the box that holds it (the row
 * it drops from), as wide as its items; content gets the column scope. onDismiss is the caller's
 * way to close it (picking an item closes it in the settings' menus).
 */
public final class u9 {
    private u9() {
    }

    public static void a(boolean expanded, Function0 onDismiss, UiModifier modifier, long offset, Object scrollState, Object properties,
                         f23 shape, long containerColor, float tonalElevation, yp border, Function3 content, Composer composer, int changed) {
        composer.startReplaceGroup(-2100154223);
        if (expanded) {
            UiModifier base = modifier == null ? EmptyModifier.INSTANCE : modifier;
            ModifierChain framed = Backgrounds.background(Clipping.clip(base, shape), containerColor, shape);
            if (border != null) {
                framed = Borders.border(framed, border.width, border.brush.value, shape);
            }
            ModifierChain menu = fd5.g(framed, 0f, 6f, 1);
            Layouts.startLayout(composer, w90.a(q42.d, v70.g0, composer, 0), menu);
            content.invoke(null, composer, 0);
            composer.endNode();
        }
        composer.endReplaceGroup();
    }
}
