package unnamed;

/** A settable state (the app's MutableStateFlow as its callers hold it): read, or set when it holds expected (null: always). */
public interface StatePort {
    Object getValue();

    boolean updateState(Object expected, Object value);
}
