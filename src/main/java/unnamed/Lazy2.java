package unnamed;

/**
 * A value computed on first use.
 */
public interface Lazy2 {
    Object getValue();

    boolean isInitialized();
}
