package unnamed;

/** What a camera-state listener remembers between changes: whether the camera has been open. */
public final class CameraStateHolder {
    public boolean opened;
    public CameraStatus last;
}
