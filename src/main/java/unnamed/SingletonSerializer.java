package unnamed;

/**
 * Serializes an object (a singleton such as kotlin.Unit) as an empty structure; its descriptor is
 * built lazily by ComponentFactory kind 17.
 */
public final class SingletonSerializer implements Describable {
    public final Object instance;
    public final LazyValue descriptor$delegate;

    public SingletonSerializer(Object instance) {
        this.instance = instance;
        this.descriptor$delegate = new LazyValue(new ComponentFactory(this));
    }

    @Override
    public TypeDescriptor descriptor() {
        return (TypeDescriptor) descriptor$delegate.getValue();
    }

    /** Decoding yields the one instance. */
    public Object deserialize() {
        return instance;
    }
}
