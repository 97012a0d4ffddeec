package unnamed;

import android.os.Handler;

/**
 * A dispatcher that runs blocks on an Android Handler (coroutines' HandlerContext): dispatch posts
 * the block, a delayed resume posts it after the delay; a cancelled wait removes its block again.
 */
public class HandlerContext {
    public final Handler handler;
    public final String name;

    public HandlerContext(Handler handler, String name) {
        this.handler = handler;
        this.name = name;
    }

    public void dispatch(Runnable block) {
        handler.post(block);
    }

    /** Posts task to run after delayMillis (at most a very long time ahead). */
    public DelayedTask schedule(Runnable block, long delayMillis) {
        DelayedTask task = new DelayedTask(block);
        handler.postDelayed(task, Math.min(delayMillis, 4611686018427387903L));
        return task;
    }

    @Override
    public String toString() {
        return name != null ? name : handler.toString();
    }
}
