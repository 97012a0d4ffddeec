package unnamed;

/** How a Dispatcher dispatches (DeferredAction kind 0). */
public interface DispatchOptions {
}
