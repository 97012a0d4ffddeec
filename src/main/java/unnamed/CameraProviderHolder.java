package unnamed;

/** The one camera provider of the process. */
public final class CameraProviderHolder extends LifecycleCameraProvider {
    public static final CameraProviderHolder INSTANCE = new CameraProviderHolder();

    private CameraProviderHolder() {
    }
}
