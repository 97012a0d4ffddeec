/*
 * Adapts Function0: invoke delegates to provide, so implementers write only provide.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ValueSupplier extends Function0<Object> {
    Object provide();

    @Override
    default Object invoke() {
        return provide();
    }
}
