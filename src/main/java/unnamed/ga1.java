package unnamed;

import kotlin.jvm.functions.Function3;

/** Function3 under its minified name: c is invoke. */
public interface ga1 extends Function3 {
    Object c(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return c(first, second, third);
    }
}
