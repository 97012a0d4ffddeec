package unnamed;

/** A long a lambda can change (Kotlin's Ref.LongRef under its copied name). */
public final class LongRef {
    public long element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
