package unnamed;

import java.util.concurrent.Executor;

/** Listeners registered with the executor each one is notified on. */
public interface ObserverRegistry {
    void addListener(Executor executor, ListenerTask listenerTask);

    void removeListener(ListenerTask listenerTask);
}
