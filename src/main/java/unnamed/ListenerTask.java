package unnamed;

/** A listener of an {@link ObserverRegistry}; told on its own executor when the source notifies. */
public interface ListenerTask {
    void onNotify(Object source);
}
