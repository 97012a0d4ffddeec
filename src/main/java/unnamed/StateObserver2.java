/*
 * Observer with a no-op default onStart; implementers must supply onEvent.
 */
package unnamed;

public interface StateObserver2 {
    default void onStart() {
    }

    void onEvent(final pu1 event);
}
