package unnamed;

import java.util.ArrayDeque;

/**
 * The scope one gesture's pointer coroutine runs in (an AwaitPointerEventScope): the owner node
 * hands it each pointer change; a coroutine waiting for the next change is resumed with it, and a
 * change that comes while none waits is kept for the next await.
 */
public final class StateFlowHolder {
    public final Renderer3 owner;
    /** The coroutine waiting for the next change, if any. */
    public mg0 pendingContinuation;
    private final ArrayDeque<PointerChange> queued = new ArrayDeque<>();
    /** The event awaitPointerEvent last handed out, and the pass (ordinal) it was handed in. */
    public Object lastEvent;
    public int lastPass;

    public StateFlowHolder(Renderer3 owner) {
        this.owner = owner;
    }

    /** The next change: at once when one is kept, else COROUTINE_SUSPENDED and continuation gets it later. */
    public Object awaitChange(mg0 continuation) {
        PointerChange change = queued.poll();
        if (change != null) {
            return change;
        }
        pendingContinuation = continuation;
        return wh0.COROUTINE_SUSPENDED;
    }

    /** Delivers a change to the waiting coroutine, or keeps it. */
    public void offer(PointerChange change) {
        mg0 waiting = pendingContinuation;
        if (waiting != null) {
            pendingContinuation = null;
            waiting.resumeWith(change);
        } else {
            queued.add(change);
        }
    }

    /** The owner's size in px, width in the high 32 bits and height in the low 32 bits. */
    public long getSize() {
        return owner.size;
    }
}
