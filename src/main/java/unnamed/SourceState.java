package unnamed;

/** The back-press state a source is in now: the dispatcher its callbacks go to. */
public final class SourceState {
    public final CallbackDispatcher flow;

    public SourceState(CallbackDispatcher flow) {
        this.flow = flow;
    }
}
