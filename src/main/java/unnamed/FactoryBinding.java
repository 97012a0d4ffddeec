package unnamed;

import kotlin.Lazy;
import kotlin.reflect.KClass;

/** Binds a lazily made instance to the service type it provides. */
public final class FactoryBinding {
    public final Lazy<?> instance;
    public final KClass<?> type;

    public FactoryBinding(Lazy<?> instance, KClass<?> type) {
        this.instance = instance;
        this.type = type;
    }

    /** The bound instance, made on first use. */
    public Object get() {
        return instance.getValue();
    }
}
