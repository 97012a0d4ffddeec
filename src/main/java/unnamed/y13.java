package unnamed;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs a block while recording the state objects it reads (snapshotFlow's read tracking). U holds
 * the og3 that sends a channel a notice when one of those states changes; its owner disposes it.
 */
public final class y13 {
    public final byte kind;
    /** The second constructor argument, kept as given. */
    public final boolean flag;
    public Object U;

    public y13(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    /** Runs block and returns its value; from then on a change of a state it read is sent to channel. */
    public final Object u(b60 channel, Function0<?> block) {
        og3 registration = (og3) U;
        // Tracked before the block runs, so a change made meanwhile by another thread still notifies.
        Set<Object> read = registration.track(channel);
        return StateCell.observeReads(state -> {
            registration.read(read, state);
            return Unit.INSTANCE;
        }, block);
    }
}
