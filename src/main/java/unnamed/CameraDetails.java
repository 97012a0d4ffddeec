package unnamed;

import java.util.Set;

/** What the app may ask of a camera (CameraX's CameraInfo). */
public abstract class CameraDetails {
    /** CameraCharacteristics.LENS_FACING_*: 0 front, 1 back, 2 external. */
    public abstract int lensFacing();

    public abstract boolean isLogicalMultiCamera();

    /** The infos of the physical lenses behind a logical camera; empty for others. */
    public abstract Set physicalCameraInfos();

    /** A selector that chooses this camera. */
    public abstract LensSelector selector();

    /** Adds an observer of the camera's state (CameraStatus); it hears the current state at once. */
    public abstract void addStateObserver(CameraStateObserver observer);

    public abstract void removeStateObserver(CameraStateObserver observer);
}
