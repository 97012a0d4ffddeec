package unnamed;

/** The write-failure snackbar's "ok" (kind 14): clears the failure flag, which hides the snackbar. */
public final class DismissAction implements Action {
    public final LiveValue state;
    public final byte kind;

    public DismissAction(LiveValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        state.setValue(Boolean.FALSE);
    }
}
