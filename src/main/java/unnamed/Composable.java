package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A factory without arguments: create() builds (or looks up) one value. Used as the initializer
 * of lazily built values (it is a Function0 whose invoke is create) and as the default factory of
 * composition locals.
 */
public interface Composable extends Function0<Object> {
    Object create();

    /** The value built or looked up now (create). */
    default Object value() {
        return create();
    }

    @Override
    default Object invoke() {
        return create();
    }
}
