package unnamed;

/**
 * Takes values one by one. An implementation overrides emit (one value) or accept (a value and
 * an extra argument); each default hands on to the other.
 */
public interface ValueSink {
    default void emit(Object value) {
        accept(value, null);
    }

    default void accept(Object value, Object extra) {
        emit(value);
    }
}
