package unnamed;

/** The two parts a ResolverEntry is resolved from. */
public final class Binding {
    public final Object first;
    public final Object second;

    public Binding(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
