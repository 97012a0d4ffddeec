package unnamed;

import android.content.Context;
import java.io.File;

/**
 * One of the merged holder classes (the same three-slot shape as TripleHolder: backing, queue,
 * context). Here it is the crash store's shape: backing is the application, queue the crash file
 * last-crash.txt in the app's files folder.
 */
public class TransportRuntime {
    public Object backing;
    public Object queue;
    public Object context;
    /** As a draw context: what its transform works on (a MotionHolder whose runtime is this). */
    public Object holder;
    /** As a draw context: its transform under the name the aura drawing reads (the same holder). */
    public Object matrix;

    /** The three slots as given (the typeface cache's shape: backing the LRU cache, queue the permanent store, context the lock). */
    public TransportRuntime(Object backing, Object queue, Object context) {
        this.backing = backing;
        this.queue = queue;
        this.context = context;
    }

    /** A draw scope's context (Compose's DrawContext): backing the scope, context its canvas steps. */
    public static TransportRuntime drawContextOf(DrawContext scope) {
        TransportRuntime runtime = new TransportRuntime(scope, null, new CanvasOps(scope.canvas));
        runtime.holder = new MotionHolder(runtime, null, (byte) 0);
        runtime.matrix = runtime.holder;
        return runtime;
    }

    /** As a draw context: the size drawn in (packed). */
    public long getSize() {
        return ((DrawContext) backing).getSize();
    }

    /** As a draw context: its canvas steps. */
    public CanvasOps getTertiaryConfig() {
        return (CanvasOps) context;
    }

    public TransportRuntime(Context application) {
        this.backing = application;
        this.queue = new File(application.getFilesDir(), "last-crash.txt");
    }
}
