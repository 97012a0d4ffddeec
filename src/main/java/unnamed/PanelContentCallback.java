package unnamed;

/** The subcompose panel's side effect (kind 10): composes its slots again after the panel recomposed. */
public final class PanelContentCallback implements Action {
    public final ViewState state;
    public final byte kind;

    public PanelContentCallback(ViewState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        state.forceRecomposeChildren();
    }
}
