package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The preview use case (Preview): frames of its stream go to the surface provider on the surface
 * executor, the latest only, so a busy main thread never builds a queue.
 */
public final class PreviewUseCase extends UseCase {
    /** The main thread. */
    public static final Executor DEFAULT_SURFACE_EXECUTOR = new Executor() {
        private final Handler main = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            main.post(command);
        }
    };

    public Executor surfaceExecutor = DEFAULT_SURFACE_EXECUTOR;
    private volatile PreviewTarget target;
    private final AtomicReference<CameraFrame> latest = new AtomicReference<>();

    public PreviewUseCase(PreviewOptions config) {
        super(config);
    }

    public void attachSurfaceProvider(PreviewTarget target) {
        this.target = target;
    }

    @Override
    public void onCameraFrame(CameraFrame frame) {
        PreviewTarget to = target;
        if (to == null) {
            return;
        }
        // Only the first frame since the last hand-over posts a task; later ones replace it.
        if (latest.getAndSet(frame) == null) {
            surfaceExecutor.execute(() -> {
                CameraFrame shown = latest.getAndSet(null);
                if (shown != null && target == to) {
                    to.onFrame(shown);
                }
            });
        }
    }
}
