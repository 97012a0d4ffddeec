package unnamed;

/**
 * What the scan screen calls to ask for the camera permission: the host activity shows the
 * system request and reports the answer to ScanController.onPermissionChanged.
 */
public interface PermissionCallback {
    void requestCameraPermission();
}
