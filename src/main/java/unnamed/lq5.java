package unnamed;

import kotlin.jvm.functions.Function1;

/** Canvas(modifier, onDraw) under its minified holder: an empty box of the modifier's size that onDraw paints. */
public final class lq5 {
    private lq5() {
    }

    public static void a(int changed, Function1 onDraw, Composer composer, UiModifier modifier) {
        Spacers.spacer(composer, modifier.then(new DrawLambdaElement(onDraw)));
    }
}
