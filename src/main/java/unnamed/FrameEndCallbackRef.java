/*
 * Stands for ed0's scheduleFrameEndCallback bound to scheduler. equals and hashCode delegate to
 * the qa1 that a() builds anew on each call.
 */
package unnamed;

public final class FrameEndCallbackRef implements zz1, oa1 {
    public final ed0 scheduler;

    public FrameEndCallbackRef(ed0 scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final ba1 a() {
        return new qa1(1, this.scheduler, ed0.class, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;", 0);
    }

    @Override
    public final boolean equals(Object obj) {
        // Accepts any object implementing both zz1 and oa1, not only this class.
        if ((obj instanceof zz1) && (obj instanceof oa1)) {
            return a().equals(((oa1) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
