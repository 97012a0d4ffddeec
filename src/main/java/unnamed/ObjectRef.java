package unnamed;

/** A Object a lambda can change (Kotlin's Ref.ObjectRef under its copied name). */
public final class ObjectRef {
    public Object element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
