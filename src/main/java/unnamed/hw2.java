package unnamed;

/** A mutable reference a lambda can write (Ref.ObjectRef); T is the value. */
public final class hw2 {
    public Object T;

    @Override
    public String toString() {
        return String.valueOf(T);
    }
}
