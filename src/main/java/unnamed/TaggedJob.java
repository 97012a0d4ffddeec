package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.DelayKt;

/**
 * The card effects page's clock (kind 1): while the preview shows, moves its time to the current
 * second about every frame (16 ms), so the sample card drawn from it moves.
 */
public final class TaggedJob extends SuspendBlock {
    public static final long FRAME_MS = 16L;
    public final DoubleState clock;
    public final byte kind;
    private int label;

    public TaggedJob(DoubleState clock, mg0 completion, byte kind) {
        super(2, completion);
        this.clock = clock;
        this.kind = kind;
    }

    @Override
    public mg0 create(Object value, mg0 completion) {
        return new TaggedJob(clock, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        sl5.d(result);
        if (label != 0) {
            new OverlayDrawer(clock, (byte) 1).invoke(Unit.INSTANCE);
        }
        label = 1;
        Object waited;
        while ((waited = DelayKt.delay(FRAME_MS, new ContinuationBridge(this))) != wh0.COROUTINE_SUSPENDED) {
            new OverlayDrawer(clock, (byte) 1).invoke(Unit.INSTANCE);
        }
        return waited;
    }
}
