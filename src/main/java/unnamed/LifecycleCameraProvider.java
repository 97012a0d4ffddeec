package unnamed;

/**
 * The process-wide camera provider (CameraX's ProcessCameraProvider): the runtime, and the
 * binding of use cases to cameras.
 */
public class LifecycleCameraProvider {
    public final CameraXState cameraX = new CameraXState(this);
    public final LifecycleProviderImpl lifecycleImpl = new LifecycleProviderImpl(this);

    /** The CameraX runtime; null until start-up has finished. */
    public volatile CameraRuntime runtime;

    /** Unbinds the group's use cases from whatever camera they are bound to. */
    public void unbind(UseCaseBundle group) {
        lifecycleImpl.unbind(group);
    }
}
