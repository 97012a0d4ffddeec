package unnamed;

public abstract class DefaultsKt {
    /**
     * Shared buffer created with an explicit 0 argument.
     */
    public static final ValueBuffer DEFAULT = new ValueBuffer(0);

    /**
     * Each call returns a new buffer built with the no-argument constructor.
     */
    public static final ValueBuffer createBuffer() {
        return new ValueBuffer();
    }
}
