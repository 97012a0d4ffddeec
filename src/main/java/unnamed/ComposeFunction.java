package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A composable lambda of three arguments (a scope or value, the composer, the changed flags): a
 * Function3 that the decompiled bodies implement under one of three names, invoke, render or the
 * minified c. Each implementation overrides one; the others reach it through the defaults below
 * (invoke -> render -> c -> invoke), so a caller may use any name.
 */
public interface ComposeFunction extends Function3 {
    @Override
    default Object invoke(Object first, Object composer, Object changed) {
        return render(first, composer, changed);
    }

    default Object render(Object first, Object composer, Object changed) {
        return c(first, composer, changed);
    }

    default Object c(Object first, Object composer, Object changed) {
        return invoke(first, composer, changed);
    }
}
