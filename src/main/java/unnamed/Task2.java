package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Kind 4 is the cancel hook of a scheduled callable: once the task's future completes (most often
 * by cancellation), the owner drops its completer so the callable's result is never delivered.
 */
public final class Task2 implements Runnable {
    public final TripleHolder owner;
    public final byte kind;

    public Task2(TripleHolder owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        AtomicReference ref = ((Holder) owner.context).ref;
        ref.set(null);
    }
}
