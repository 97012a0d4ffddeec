package unnamed;

/** A use case's attachment to a bound camera: the camera and the stream spec it got. */
public final class StreamAttachment {
    public final CameraEntry camera;
    public final Object spec;

    public StreamAttachment(CameraEntry camera, StreamInfo spec) {
        this.camera = camera;
        this.spec = spec;
    }
}
