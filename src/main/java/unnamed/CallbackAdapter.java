package unnamed;

/**
 * Hands a choice made on the scan screen to the screen's onAction: kind 0 from the dialog (where
 * a choice also ends the dialog, done by its dismiss action), kind 1 from the footer. The value is
 * a ScanDestination.
 */
public final class CallbackAdapter implements Callback1 {
    public final Callback1 onAction;
    public final byte kind;

    public CallbackAdapter(Callback1 onAction, byte kind) {
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object destination) {
        onAction.invoke((ScanDestination) destination);
        return kotlin.Unit.INSTANCE;
    }
}
