package unnamed;

import java.util.concurrent.Executor;

/** Runs each task at once on the calling thread (CameraX's direct executor). */
public final class InlineExecutor implements Executor {
    private static final InlineExecutor INSTANCE = new InlineExecutor();

    public static InlineExecutor instance() {
        return INSTANCE;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
