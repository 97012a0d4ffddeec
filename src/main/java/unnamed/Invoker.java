package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/** Shared executors: background() is one daemon thread for short background work. */
public class Invoker {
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
}
