package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/** Shared executors: background() is one daemon thread for short background work. */
public class Invoker {
    /** What a touch handed to this invoker goes to. */
    public kotlin.jvm.functions.Function1 onTouch;

    /** Hands touch to onTouch (nothing set: the touch is not taken). */
    public void invoke(Touch touch) {
        if (onTouch != null) {
            onTouch.invoke(touch);
        }
    }

    private static volatile ScheduledExecutorService background;

    public static ScheduledExecutorService background() {
        if (background == null) {
            synchronized (Invoker.class) {
                if (background == null) {
                    background = new BackgroundScheduler();
                }
            }
        }
        return background;
    }

    private static final class BackgroundScheduler extends ScheduledThreadPoolExecutor implements TaskExecutor {
        BackgroundScheduler() {
            super(1, runnable -> {
                Thread thread = new Thread(runnable, "background");
                thread.setDaemon(true);
                return thread;
            });
        }
    }

    /** A Row's children packed at its start (Arrangement.Start). */
    public static final HorizontalArrangement ROW_START = Arrangements.ROW_START;
    /** A Column's children packed at its top (Arrangement.Top). */
    public static final HorizontalArrangement COLUMN_TOP = Arrangements.COLUMN_TOP;
}
