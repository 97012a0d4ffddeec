package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.sequences.SequenceScope;

/**
 * chunked(3) over an iterator: yields lists of three items in order, the last one shorter when the
 * items run out (the diagnostics grid's rows of a list without random access).
 */
public final class ChunkingTask extends SuspendBlock {
    public static final int SIZE = 3;

    public final Iterator<?> source;
    private SequenceScope<Object> scope;

    public ChunkingTask(Iterator<?> source, mg0 completion) {
        super(2, completion);
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    public mg0 create(Object value, mg0 completion) {
        ChunkingTask task = new ChunkingTask(source, completion);
        task.scope = (SequenceScope<Object>) value;
        return task;
    }

    @Override
    public Object invokeSuspend(Object result) {
        sl5.d(result);
        while (source.hasNext()) {
            ArrayList<Object> chunk = new ArrayList<>(SIZE);
            while (chunk.size() < SIZE && source.hasNext()) {
                chunk.add(source.next());
            }
            Object yielded = scope.yield(chunk, new ContinuationBridge(this));
            if (yielded == wh0.COROUTINE_SUSPENDED) {
                return yielded;
            }
        }
        return Unit.INSTANCE;
    }
}
