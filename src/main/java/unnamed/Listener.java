package unnamed;

/**
 * Told (b, with Unit) when an applied change touches an object it watches through a Registry.
 * A listener that watches nothing has no use for the notice and ignores it.
 */
public interface Listener {
    default void b(Object value) {
    }
}
