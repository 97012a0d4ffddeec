package unnamed;

/** Where a preview shows the camera (the surface provider of a PreviewView): it receives the latest frame. */
public interface PreviewTarget {
    void onFrame(CameraFrame frame);
}
