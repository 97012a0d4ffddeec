/*
 * Creates threads in one of three ways picked by mode: mode 2 threads set an android.os.Process
 * priority, mode 0 threads get Java's maximum priority, and any other mode makes daemon threads
 * named from a LiteRtImageModel.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final Object source;
    public final byte mode;
    /** Mode 2: the android.os.Process priority the thread runs at. */
    public final int priority;

    public NamedThreadFactory(Object source, byte mode) {
        this.mode = mode;
        this.source = source;
        this.priority = 0;
    }

    /** Threads called name that run at the given android.os.Process priority (mode 2). */
    public NamedThreadFactory(String name, int priority) {
        this.mode = 2;
        this.source = name;
        this.priority = priority;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        byte mode = this.mode;
        Object source = this.source;
        Thread thread;
        switch (mode) {
            case 2: {
                int threadPriority = this.priority;
                // setThreadPriority acts on the calling thread, so it runs first inside the new
                // thread rather than here in the factory's thread.
                thread = new Thread(() -> {
                    android.os.Process.setThreadPriority(threadPriority);
                    runnable.run();
                }, (String) source);
                break;
            }
            case 0: {
                String name = (String) source;
                thread = new Thread(runnable, name);
                // 10 equals Thread.MAX_PRIORITY.
                thread.setPriority(10);
                break;
            }
            default: {
                // The first constructor reaches this branch for any mode other than 0 and 2, so
                // source must then be a LiteRtImageModel or the cast fails.
                LiteRtImageModel req = (LiteRtImageModel) source;
                // Names are "jalrovex.litert." followed by the model's name.
                String taskName = "jalrovex.litert.".concat(req.name);
                thread = new Thread(runnable, taskName);
                thread.setDaemon(true);
                break;
            }
        }
        return thread;
    }
}
