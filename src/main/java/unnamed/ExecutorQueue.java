/*
 * Limits how many blocks run at once on an underlying dispatcher. dispatch queues each block and,
 * only when a slot is free, sends a kind 7 TaskRunnable that carries the first queued block; the
 * worker then takes further blocks through nextTask. runningWorkers changes only under workerLock,
 * so the check against parallelism and the increment cannot interleave.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Runs blocks on another dispatcher with at most parallelism at once. Each worker is a
 * TaskRunnable of kind 7 that keeps taking blocks from the queue.
 */
public final class ExecutorQueue extends CoroutineDispatcher {
    public static final AtomicIntegerFieldUpdater<ExecutorQueue> RUNNING_WORKERS =
            AtomicIntegerFieldUpdater.newUpdater(ExecutorQueue.class, "runningWorkers");
    public final CoroutineDispatcher dispatcher;
    public final int parallelism;
    public final Object workerLock = new Object();
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    volatile int runningWorkers;

    public ExecutorQueue(CoroutineDispatcher dispatcher, int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        queue.add(block);
        // With every slot taken, the block stays queued for a running worker to take.
        if (!tryAllocateWorker()) {
            return;
        }
        // The worker starts with the queue's head, not necessarily this block. A null means other
        // workers already drained the queue, and nextTask has given the slot back.
        Runnable task = nextTask();
        if (task != null) {
            DispatchUtils.dispatch(dispatcher, this, new TaskRunnable(task, this, (byte) 7));
        }
    }

    private boolean tryAllocateWorker() {
        synchronized (workerLock) {
            if (runningWorkers >= parallelism) {
                return false;
            }
            RUNNING_WORKERS.incrementAndGet(this);
            return true;
        }
    }

    /** The next block, or null when the queue is empty; then this worker stops counting. */
    public Runnable nextTask() {
        while (true) {
            Runnable task = queue.poll();
            if (task != null) {
                return task;
            }
            // Check again under the lock after giving up the slot. Otherwise a block added between
            // the poll and the decrement could be left with no worker, since its dispatch may have
            // seen every slot taken.
            synchronized (workerLock) {
                RUNNING_WORKERS.decrementAndGet(this);
                if (queue.isEmpty()) {
                    return null;
                }
                // The queue gained a block, so take the slot back and poll again.
                RUNNING_WORKERS.incrementAndGet(this);
            }
        }
    }
}
