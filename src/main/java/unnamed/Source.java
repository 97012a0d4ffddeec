package unnamed;

/** Where back presses come from (an OnBackPressedDispatcherOwner): current gives the dispatcher in use now. */
public class Source {
    private volatile SourceState state;

    public Source(CallbackDispatcher dispatcher) {
        this.state = new SourceState(dispatcher);
    }

    public SourceState current() {
        return state;
    }

    public void setDispatcher(CallbackDispatcher dispatcher) {
        state = new SourceState(dispatcher);
    }
}
