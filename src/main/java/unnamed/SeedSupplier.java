package unnamed;

import kotlin.jvm.functions.Function0;

/** Supplies a captured value: the seed of a generated sequence. */
public final class SeedSupplier implements Function0<Object> {
    public final Object value;
    public final byte kind;

    public SeedSupplier(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return this.value;
    }
}
