package unnamed;

/** What a Dispatcher dispatches for (DeferredAction kind 0). */
public interface DispatchTarget {
}
