/*
 * Wraps one CameraDetailsImpl and forwards each CameraDetails query, observer registration and
 * toString to it. The two-argument constructor ignores its config and builds the same adapter as
 * the one-argument one.
 */
package unnamed;

import java.util.Set;

/**
 * The camera info handed out by a bound camera or the provider (CameraX's AdapterCameraInfo):
 * answers from the camera's own info, which the three fields name.
 */
public final class CameraInfoAdapter extends StateObservableInfo {
    /**
     * All three fields hold the same instance, so reading any of them gives the wrapped camera's
     * info.
     */
    public final CameraDetailsImpl internalInfo;
    public final CameraDetailsImpl delegate;
    public final CameraDetailsImpl info;

    public CameraInfoAdapter(CameraDetailsImpl info) {
        this.internalInfo = info;
        this.delegate = info;
        this.info = info;
    }

    public CameraInfoAdapter(CameraDetailsImpl info, CameraConfigValue config) {
        this(info);
    }

    @Override
    public int lensFacing() {
        return info.lensFacing();
    }

    @Override
    public boolean isLogicalMultiCamera() {
        return info.isLogicalMultiCamera();
    }

    @Override
    public Set physicalCameraInfos() {
        return info.physicalCameraInfos();
    }

    @Override
    public LensSelector selector() {
        return info.selector();
    }

    @Override
    public void addStateObserver(CameraStateObserver observer) {
        // Observers register on the wrapped info's camera state, so they hear the same
        // CameraStatus changes as observers added to it directly.
        info.addStateObserver(observer);
    }

    @Override
    public void removeStateObserver(CameraStateObserver observer) {
        info.removeStateObserver(observer);
    }

    @Override
    public String toString() {
        // Prints as CameraInfo(<id>), exactly like the wrapped info.
        return info.toString();
    }
}
