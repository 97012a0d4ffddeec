package unnamed;

/**
 * A preview drawn into a TextureView (CameraX's TextureViewImplementation), as its surface-release
 * task (CaptureDispatcher, default kind) reads it: the listener to tell once the surface is no
 * longer in use, the release signal of the current surface and the current surface request.
 */
public final class TexturePreview {
    public Releasable pendingRelease;
    public SurfaceListener surfaceListener;
    public CallbackHolder callbackHolder;
}
