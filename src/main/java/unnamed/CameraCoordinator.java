package unnamed;

/** Whether cameras run one at a time or concurrently (CameraX's CameraCoordinator). */
public final class CameraCoordinator {
    public final Object lock = new Object();
    /** True in concurrent-camera mode; this device runs one camera at a time. */
    public boolean concurrentMode;
    /** 0 unspecified, 1 single camera, 2 concurrent. */
    public int operatingMode;
}
