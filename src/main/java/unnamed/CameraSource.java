package unnamed;

/** Where the overlay reads the latest camera detections from: current() is the newest frame's. */
public final class CameraSource {
    public volatile Detections latest = new Detections(null, null);

    /** A new detection becomes outer, the one before it inner. */
    public void publish(DrawOptions detection) {
        latest = new Detections(detection, latest.outer);
    }

    public Detections current() {
        return latest;
    }
}
