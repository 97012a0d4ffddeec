package unnamed;

/** A boolean a lambda can change (Kotlin's Ref.BooleanRef under its copied name). */
public final class BooleanRef {
    public boolean element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
