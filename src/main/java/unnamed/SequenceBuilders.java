package unnamed;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.sequences.SequencesKt;

/** iterator { ... }: an iterator whose items a decompiled suspend block yields one at a time (see ChunkingTask). */
public final class SequenceBuilders {
    private SequenceBuilders() {
    }

    @SuppressWarnings("unchecked")
    public static Iterator<Object> iterator(SuspendBlock block) {
        return SequencesKt.iterator((scope, continuation) ->
                ((no3) block.create(scope, new ContinuationBridge((Continuation<Object>) continuation))).invokeSuspend(Unit.INSTANCE));
    }
}
