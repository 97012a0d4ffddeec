package unnamed;

/** A value that is resolved from the two parts of its Binding, in a ResolveContext. */
public interface ResolverEntry {
    Object resolve(ResolveContext context, Object first, Object second);
}
