package unnamed;

import kotlin.jvm.functions.Function0;

/** A value worked out from others each time it is read (derivedStateOf); the reads it makes are tracked as usual. */
public final class DerivedValue {
    public final Function0 calculation;

    public DerivedValue(Function0 calculation) {
        this.calculation = calculation;
    }

    public Object getValue() {
        return calculation.invoke();
    }
}
