package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builders of lazily computed values. Every mode is served by LazyValue's locked initialization,
 * which also satisfies PUBLICATION (one value is published to all callers).
 */
public abstract class Lazies {
    public static LazyValue create(LazyMode mode, Function0<?> initializer) {
        return new LazyValue(initializer);
    }

    public static LazyValue lazy(Function0<?> initializer) {
        return new LazyValue(initializer);
    }
}
