package unnamed;

/** A int a lambda can change (Kotlin's Ref.IntRef under its copied name). */
public final class IntRef {
    public int element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
