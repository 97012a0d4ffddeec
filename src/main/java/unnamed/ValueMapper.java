package unnamed;

/**
 * Maps an arbitrary object to a Future2 result through one method.
 */
public interface ValueMapper {
    Future2 apply(Object obj);
}
