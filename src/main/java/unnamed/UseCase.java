package unnamed;

/** A use case: its config, and the stream it is attached to while bound. */
public abstract class UseCase {
    public final UseCaseConfig config;
    private volatile StreamAttachment attachment;

    protected UseCase(UseCaseConfig config) {
        this.config = config;
    }

    /** The stream this use case is attached to, null while unbound. */
    public StreamAttachment attachedStream() {
        return attachment;
    }

    public void attach(StreamAttachment attachment) {
        this.attachment = attachment;
    }

    public void detach() {
        this.attachment = null;
    }

    /** A frame from the bound camera. */
    public abstract void onCameraFrame(CameraFrame frame);

    @Override
    public String toString() {
        return getClass().getSimpleName() + ":" + config.name();
    }
}
