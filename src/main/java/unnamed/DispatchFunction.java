/*
 * A Function1 whose behaviour is chosen by the kind byte. Each call switches on kind and forwards
 * the argument to the wrapped delegate, cast to the type that kind expects. Kinds 0, 1 and 2 pass
 * a String and return Unit. Kind 3 passes a GestureNode's handler and returns the delegate's
 * Boolean. Kind 4 merges the state of the returned snapshot into the shared StateHolder state. Any
 * other kind passes a Long and returns the delegate's result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements Function1 {

    public final byte kind;
    public final Function1 delegate;

    public DispatchFunction(Function1 function1, byte kind) {
        this.kind = kind;
        this.delegate = function1;
    }

    @Override
    public final Object invoke(final Object value) {
        switch (kind) {
            case 0:
                return handlePlayerStateChange(value);
            case 1:
                return handleHost(value);
            case 2:
                return handleSettings(value);
            case 3:
                ValueSource valueSource = (ValueSource) value;
                Boolean handled;
                if (valueSource instanceof GestureNode) {
                    handled = ((Boolean) delegate.invoke(((GestureNode) valueSource).handler)).booleanValue();
                } else {
                    // Any other node goes to StateChecks.illegalState; if that call returns, this
                    // case returns null.
                    StateChecks.illegalState("Node is not a GestureNode instance");
                    handled = null;
                }
                return handled;
            case 4:
                SnapshotHandle innerObserver = (SnapshotHandle) delegate.invoke((Input) value);
                // The read, merge and write of StateHolder.state all happen under
                // StateHolder.LOCK, so two concurrent merges cannot lose each other's changes.
                synchronized (StateHolder.LOCK) {
                    final StateSet globalInputState = StateHolder.state;
                    final StateSet mergedState = globalInputState.merge(innerObserver.getState());
                    StateHolder.state = mergedState;
                }
                return innerObserver;
            default:
                return handleHolding(value);
        }
    }

    private Object handleHolding(final Object value) {
        Long time = (Long) value;
        return this.delegate.invoke(time);
    }

    private Object handleSettings(final Object value) {
        String flags = (String) value;
        delegate.invoke(flags);
        return Unit.INSTANCE;
    }

    private Object handleHost(final Object value) {
        String flags = (String) value;
        delegate.invoke(flags);
        return Unit.INSTANCE;
    }

    private Object handlePlayerStateChange(final Object value) {
        String flags = (String) value;
        delegate.invoke(flags);
        return Unit.INSTANCE;
    }
}
