/*
 * A coroutine body that passes one link to its handler's suspending onLink and then completes with
 * Unit. The label field records how far it got, so a resumed call goes straight to completion
 * instead of calling the handler a second time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The coroutine a link tap launches (kind 6): hands the link to its handler and waits for it. */
public final class LinkLaunch extends no3 implements Function2 {
    public final LinkHandler handler;
    public final Key2 link;
    public final byte kind;
    public int label;

    public LinkLaunch(LinkHandler handler, Key2 link, mg0 completion, byte kind) {
        super(2, completion);
        this.handler = handler;
        this.link = link;
        this.kind = kind;
    }

    @Override
    public final mg0 create(Object value, mg0 completion) {
        return new LinkLaunch(handler, link, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh copy through create and runs it from label 0, so the label of
        // this instance is not reused.
        return ((LinkLaunch) create(scope, (mg0) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                sl5.d(result);
                // The label is set before calling onLink so that, if the handler suspends, the
                // resume enters case 1 and finishes.
                label = 1;
                Object handled = handler.onLink(link, this);
                if (handled == wh0.COROUTINE_SUSPENDED) {
                    return handled;
                }
                return Unit.INSTANCE;
            }
            case 1:
                sl5.d(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
