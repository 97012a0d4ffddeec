package unnamed;

/**
 * What the scan-flash ring (ComposeHelpers.drawRingIndicator) follows besides the flash event:
 * the camera's newest detections, which the flash's outline springs towards while it shows.
 */
public final class Indicator {
    public final CameraSource source;

    public Indicator(CameraSource source) {
        this.source = source;
    }
}
