package unnamed;

import android.content.Context;

/** The CameraX runtime (CameraX): the configuration, the camera factory and the cameras found. */
public class CameraRuntime {
    public final Context context;
    /** The CameraRepository once started. */
    public volatile Object cameraRepository;
    public volatile Camera2Factory cameraFactory;
    public volatile SurfaceManager surfaceManager;
    public volatile UseCaseDefaults useCaseDefaults;
    public volatile CameraConfig config;

    public CameraRuntime(Context context) {
        this.context = context;
    }

    public CameraRepository repository() {
        CameraRepository repository = (CameraRepository) cameraRepository;
        if (repository == null) {
            throw new IllegalStateException("CameraX not initialized yet.");
        }
        return repository;
    }
}
