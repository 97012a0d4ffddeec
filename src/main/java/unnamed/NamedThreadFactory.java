package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final Object source;
    public final byte mode;

    public NamedThreadFactory(Object source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        byte mode = this.mode;
        Object source = this.source;
        Thread thread;
        switch (mode) {
            case 0: {
                String name = (String) source;
                thread = new Thread(runnable, name);
                // 10 is Thread.MAX_PRIORITY. These threads are not made daemon here and inherit
                // that setting from the creating thread.
                thread.setPriority(10);
                break;
            }
            default: {
                LiteRtImageModel req = (LiteRtImageModel) source;
                // Names are "jalrovex.litert." followed by the model's name.
                String taskName = "jalrovex.litert.".concat(req.name);
                thread = new Thread(runnable, taskName);
                // Daemon threads do not keep the JVM alive.
                thread.setDaemon(true);
                break;
            }
        }
        return thread;
    }
}
