package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of one scan-flash glow (ComposeHelpers.drawDot): runs it again with its tracker, size and ratio. */
public final class DotRestartBlock implements Function2<Object, Object, Object> {
    public final Density2 tracker;
    public final float size;
    public final float ratio;
    public final int changed;

    public DotRestartBlock(Density2 tracker, float size, float ratio, int changed) {
        this.tracker = tracker;
        this.size = size;
        this.ratio = ratio;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeHelpers.drawDot(tracker, size, ratio, (hb1) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
