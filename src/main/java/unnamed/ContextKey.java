package unnamed;

/** A key of a context map: named, compared by identity. */
public final class ContextKey {
    public final String name;

    public ContextKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
