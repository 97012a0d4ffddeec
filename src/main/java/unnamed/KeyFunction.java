package unnamed;

/**
 * A one-argument action run for its effect.
 */
public interface KeyFunction {
    void invoke(Object argument);
}
