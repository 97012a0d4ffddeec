package unnamed;

/**
 * A dependency factory: gives an instance each time it is asked. Implementations answer under one
 * of the two names callers use (get, create); the other forwards to it.
 */
public interface Factory {
    default Object get() {
        return create();
    }

    default Object create() {
        return get();
    }
}
