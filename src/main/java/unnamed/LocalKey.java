package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A composition local: a value handed down the composition without passing it as an argument.
 * Where no ancestor provided one, reading it gives its default.
 */
public class LocalKey implements CompositionLocalKey {
    public final String name;
    private final Function0<?> defaultValue;

    public LocalKey(String name, Function0<?> defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object defaultValue() {
        return defaultValue.invoke();
    }

    /** The value to provide for this local. */
    public LocalValue provides(Object value) {
        return new LocalValue(this, value);
    }

    @Override
    public String toString() {
        return "CompositionLocal " + name;
    }

    /** provides under its minified name. */
    public LocalValue a(Object value) {
        return provides(value);
    }
}
