package unnamed;

/**
 * A value with no content; every instance is equal to every other.
 */
public final class EmptyValue2 {
    @Override
    public boolean equals(Object other) {
        return other instanceof EmptyValue2;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
