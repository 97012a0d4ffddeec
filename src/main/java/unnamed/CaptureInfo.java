package unnamed;

/** The camera capture as the diagnostics read it: the frame rate asked of it and a line describing it. */
public final class CaptureInfo {
    private final ScanController controller;

    /** One line about the camera (its state text, or "camera not configured"). */
    public static final class Description {
        public final String description;

        public Description(String description) {
            this.description = description;
        }
    }

    public CaptureInfo(ScanController controller) {
        this.controller = controller;
    }

    public double getFrameRate() {
        return controller.pipeline.getTargetFps();
    }

    public Description info() {
        String status = controller.pipeline.camera.statusText;
        return new Description(status != null && !status.isEmpty() ? status : "camera not configured");
    }
}
