package unnamed;

/**
 * Implemented by objects that can return a TypeDescriptor for themselves.
 */
public interface Describable {
    TypeDescriptor descriptor();
}
