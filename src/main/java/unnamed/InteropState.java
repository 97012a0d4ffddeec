package unnamed;

/** A pointer-interop filter's state: whether the view under it takes the gesture begun by the last ACTION_DOWN. */
public final class InteropState {
    public DispatchState state = DispatchState.Unknown;
}
