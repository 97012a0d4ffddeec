package unnamed;

/** Whether a view under a pointer-interop filter takes the current gesture (decided on ACTION_DOWN). */
public enum DispatchState {
    Unknown,
    Dispatching,
    NotDispatching
}
