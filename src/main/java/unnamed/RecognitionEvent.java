package unnamed;

/** A read handed to the session: the recognition, the wall-clock ms of the read (frameId) and the frame time. */
public final class RecognitionEvent {
    public final Recognition recognition;
    public final long frameId;
    public final double frameTime;

    public RecognitionEvent(Recognition recognition, long frameId, double frameTime) {
        this.recognition = recognition;
        this.frameId = frameId;
        this.frameTime = frameTime;
    }
}
