package unnamed;

import kotlinx.coroutines.DisposableHandle;

/** The card effects page's dispose effect (kind 13): when the page leaves, its preview timeline stops. */
public final class TimelineDisposer implements kotlin.jvm.functions.Function1<Object, Object> {
    public final EffectTimeline timeline;
    public final byte kind;

    public TimelineDisposer(EffectTimeline timeline, byte kind) {
        this.timeline = timeline;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableHandle) timeline::stop;
    }
}
