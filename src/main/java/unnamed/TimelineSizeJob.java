package unnamed;

import kotlinx.coroutines.DelayKt;

/**
 * The card effects page's preview loop: once the preview has a size (the size state the preview's
 * onSizeChanged fills), steps the timeline to the current second about every frame (16 ms).
 */
public final class TimelineSizeJob extends SuspendBlock {
    public final EffectTimeline timeline;
    public final MutableValue size;

    public TimelineSizeJob(EffectTimeline timeline, MutableValue size, mg0 completion) {
        super(2, completion);
        this.timeline = timeline;
        this.size = size;
    }

    @Override
    public mg0 create(Object value, mg0 completion) {
        return new TimelineSizeJob(timeline, size, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        sl5.d(result);
        PackedClampedPair box = (PackedClampedPair) size.getValue();
        if (box.first() <= 0 || box.second() <= 0) {
            return kotlin.Unit.INSTANCE;
        }
        Object waited;
        do {
            timeline.step(System.currentTimeMillis() / 1000.0, box.first(), box.second());
        } while ((waited = DelayKt.delay(TaggedJob.FRAME_MS, new ContinuationBridge(this))) != wh0.COROUTINE_SUSPENDED);
        return waited;
    }
}
