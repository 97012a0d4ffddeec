package unnamed;

/** ScanJob's first child (kind 4): runs the action for the frame and completes the controller's outcome with what it returns or throws. */
public final class ScanJobK extends SuspendBlock {
    public final byte kind;
    public final SessionController controller;
    public final FrameSource frame;
    public final ActionThunk action;

    public ScanJobK(SessionController controller, FrameSource frame, ActionThunk action, mg0 completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.controller = controller;
        this.frame = frame;
        this.action = action;
    }

    @Override
    public mg0 create(Object value, mg0 completion) {
        return new ScanJobK(controller, frame, action, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        sl5.d(result);
        try {
            controller.outcome.complete(action.run());
        } catch (Throwable t) {
            controller.outcome.completeExceptionally(t);
        }
        return kotlin.Unit.INSTANCE;
    }
}
