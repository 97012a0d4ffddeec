package unnamed;

/** What bound values are resolved against: owner is the object they are resolved for. */
public final class ResolveContext {
    public final Object owner;

    public ResolveContext(Object owner) {
        this.owner = owner;
    }
}
