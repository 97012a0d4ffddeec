// Stand-in for CameraX camera2-pipe's 3A settings snapshot (under the name its caller uses): the
// modes, metering regions and locks to request; a null field is not set.
package unnamed;

import java.util.List;

public final class CaptureSettings {
    public final AeMode aeMode;
    public final AfMode afMode;
    public final AwbMode awbMode;
    public final FlashMode flashMode;
    public final List aeRegions;
    public final List afRegions;
    public final List awbRegions;
    public final Boolean aeLock;
    public final Boolean afLock;
    public final Boolean awbLock;

    public CaptureSettings(AeMode aeMode, AfMode afMode, AwbMode awbMode, FlashMode flashMode, List aeRegions,
            List afRegions, List awbRegions, Boolean aeLock, Boolean afLock, Boolean awbLock) {
        this.aeMode = aeMode;
        this.afMode = afMode;
        this.awbMode = awbMode;
        this.flashMode = flashMode;
        this.aeRegions = aeRegions;
        this.afRegions = afRegions;
        this.awbRegions = awbRegions;
        this.aeLock = aeLock;
        this.afLock = afLock;
        this.awbLock = awbLock;
    }
}
