package unnamed;

/** A float a lambda can change (Kotlin's Ref.FloatRef under its copied name). */
public final class FloatRef {
    public float element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
