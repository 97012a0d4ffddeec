/*
 * Base of an optional type whose default members act as the absent case: get throws
 * IllegalStateException, isPresent is false and equality is identity. of wraps a value in Present.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public abstract class OptionalValue implements Serializable {
    public static Present of(Object obj) {
        // A null argument throws NullPointerException before any Present is built.
        return new Present(Objects.requireNonNull(obj));
    }

    public Object get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    public Object describe() {
        return "";
    }

    public boolean isPresent() {
        return false;
    }

    public boolean equals(Object obj) {
        return obj == this;
    }

    public int hashCode() {
        return 2040732332;
    }
}
