package unnamed;

/**
 * A fallback with no content of its own.
 */
public class Fallback {
}
