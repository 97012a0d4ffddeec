package unnamed;

import kotlin.jvm.functions.Function1;

/** joinToString over an Iterable under the name some lambdas call it by (see a90.G for the mask). */
public final class UnitUtils {
    private UnitUtils() {
    }

    public static String join(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return a90.G(iterable, separator, prefix, postfix, transform, mask);
    }
}
