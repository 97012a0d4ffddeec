/*
 * An EventSource that also exposes a current value through value().
 */
package unnamed;

public interface ValueSource extends EventSource {
    Object value();
}
