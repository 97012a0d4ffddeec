package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The UI dispatcher (Compose's AndroidUiDispatcher): tasks run on the handler's thread as soon as
 * it gets to them, or at the start of the next Choreographer frame if that comes first; frame
 * callbacks posted through it run together in one Choreographer frame, after the pending tasks.
 */
public final class FrameDispatcher extends CoroutineDispatcher {
    /** The main-thread dispatcher plus its frame clock, built on first use (LazyValueFactory kind 12). */
    public static final LazyValue main = new LazyValue(new LazyValueFactory((byte) 12));

    public final Choreographer choreographer;
    public final Handler handler;
    public final Object lock = new Object();
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    /** Callbacks waiting for the next frame; swapped with a spare list when a frame runs them. */
    public List<Choreographer.FrameCallback> frameCallbacks = new ArrayList<>();
    private List<Choreographer.FrameCallback> spareFrameCallbacks = new ArrayList<>();
    private boolean tasksScheduled;
    /** True while frameCallback is posted to the Choreographer and has not run yet. */
    public boolean frameScheduled;
    public final Pump frameCallback = new Pump();
    public final UiFrameClock frameClock;

    public FrameDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.frameClock = new UiFrameClock(choreographer, this);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        synchronized (lock) {
            tasks.addLast(block);
            if (!tasksScheduled) {
                tasksScheduled = true;
                handler.post(frameCallback);
                // Whichever comes first, the handler message or the frame, runs the tasks.
                if (!frameScheduled) {
                    frameScheduled = true;
                    choreographer.postFrameCallback(frameCallback);
                }
            }
        }
    }

    /** Runs callback in the next frame, with every other callback posted before that frame. */
    public void postFrameCallback(Choreographer.FrameCallback callback) {
        synchronized (lock) {
            frameCallbacks.add(callback);
            if (!frameScheduled) {
                frameScheduled = true;
                choreographer.postFrameCallback(frameCallback);
            }
        }
    }

    public void removeFrameCallback(Choreographer.FrameCallback callback) {
        synchronized (lock) {
            frameCallbacks.remove(callback);
        }
    }

    private Runnable nextTask() {
        synchronized (lock) {
            return tasks.pollFirst();
        }
    }

    private void runTasks() {
        boolean more;
        do {
            for (Runnable task = nextTask(); task != null; task = nextTask()) {
                task.run();
            }
            synchronized (lock) {
                more = !tasks.isEmpty();
                if (!more) {
                    tasksScheduled = false;
                }
            }
        } while (more);
    }

    private void runFrame(long frameTimeNanos) {
        List<Choreographer.FrameCallback> toRun;
        synchronized (lock) {
            if (!frameScheduled) {
                return;
            }
            frameScheduled = false;
            toRun = frameCallbacks;
            frameCallbacks = spareFrameCallbacks;
            spareFrameCallbacks = toRun;
        }
        for (int i = 0; i < toRun.size(); i++) {
            toRun.get(i).doFrame(frameTimeNanos);
        }
        toRun.clear();
    }

    /** Posted both to the handler (run) and to the Choreographer (doFrame). */
    public final class Pump implements Choreographer.FrameCallback, Runnable {
        @Override
        public void doFrame(long frameTimeNanos) {
            handler.removeCallbacks(this);
            runTasks();
            runFrame(frameTimeNanos);
        }

        @Override
        public void run() {
            runTasks();
            synchronized (lock) {
                // The frame is no longer needed when only tasks asked for it.
                if (frameCallbacks.isEmpty()) {
                    choreographer.removeFrameCallback(this);
                    frameScheduled = false;
                }
            }
        }
    }
}
