package unnamed;

/** Waits for one event at a time: the awaitable now pending, cancelled when the wait ends early. */
public class EventAwaiter {
    public Cancellable currentAwaitable;
}
