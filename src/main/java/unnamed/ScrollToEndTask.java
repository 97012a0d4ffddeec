package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.DelayKt;

/**
 * The diagnostics screen's log follower: while the screen shows, every change of the lines
 * scrolls the log list to its end. It listens to the lines and waits until its effect is
 * cancelled, then stops listening.
 */
public final class ScrollToEndTask extends SuspendBlock {
    public final LineList lines;
    public final ListScrollState listState;
    private int label;
    private Runnable listener;

    public ScrollToEndTask(LineList lines, ListScrollState listState, mg0 completion) {
        super(2, completion);
        this.lines = lines;
        this.listState = listState;
    }

    @Override
    public mg0 create(Object value, mg0 completion) {
        return new ScrollToEndTask(lines, listState, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            sl5.d(result);
            label = 1;
            listener = listState::scrollToEnd;
            lines.addListener(listener);
            listState.scrollToEnd();
            return DelayKt.awaitCancellation(new ContinuationBridge(this));
        }
        lines.removeListener(listener);
        sl5.d(result);
        return Unit.INSTANCE;
    }
}
