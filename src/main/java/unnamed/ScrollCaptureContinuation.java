/*
 * Holds the fields of a suspended capture call on scope. Resuming stores the result, marks state,
 * and re-enters scope.capture with this object so the call can pick up from it.
 */
package unnamed;

import android.view.ScrollCaptureSession;

public final class ScrollCaptureContinuation extends Continuation3 {
    public final FloatScope scope;
    public int count;
    public int index;
    public Object result;
    public RequestContext requestContext;
    public ScrollCaptureSession session;
    public int state;

    public ScrollCaptureContinuation(FloatScope scope, Continuation3 completion) {
        super(completion);
        this.scope = scope;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return scope.capture(null, null, this);
    }
}
