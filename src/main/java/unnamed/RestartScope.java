package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A restart group's recompose scope. The composable that opened the group sets updateBlock to a
 * lambda calling it again with the same arguments; when a state the group read changes, the scope
 * is invalidated and its composer runs that lambda at the group's place.
 */
public class RestartScope {
    public Function2<? super Composer, ? super Integer, ?> updateBlock;
    /** The recompose lambda under the name some composables set it by (read through RecomposeScope.block()). */
    public Function2 block;
    public Composer composer;
    public SlotGroup group;
    public boolean invalid;
    /** The states read while this scope last ran. */
    public final java.util.HashSet<StateCell> reads = new java.util.HashSet<>();

    public RestartScope(Composer composer) {
        this.composer = composer;
    }

    /** The recompose lambda last set, under either of the names the callers use. */
    public Function2<? super Composer, ? super Integer, ?> block() {
        return updateBlock;
    }

    /** Marks this scope for recomposition and asks its composer for a frame. */
    public void invalidate() {
        if (composer != null && group != null && !group.removed) {
            invalid = true;
            composer.scheduleRecompose(this);
        }
    }

    public void release() {
        for (StateCell state : reads) {
            synchronized (state) {
                state.readers.remove(this);
            }
        }
        reads.clear();
        group = null;
        invalid = false;
    }
}
