/*
 * Holds one reference and always reports it present; equality and hashing follow the held object,
 * so two Present wrappers of equal objects are equal and hash alike.
 */
package unnamed;

/** An OptionalValue that holds a reference (Guava's Optional.Present). */
public final class Present extends OptionalValue {
    public final Object reference;

    public Present(Object reference) {
        this.reference = reference;
    }

    @Override
    public Object get() {
        return this.reference;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Present && this.reference.equals(((Present) obj).reference);
    }

    @Override
    public int hashCode() {
        // The constant offset makes the wrapper's hash differ from the held object's own hash.
        return this.reference.hashCode() + 1502476572;
    }
}
