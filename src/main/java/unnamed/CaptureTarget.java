package unnamed;

/**
 * Receives what the camera produces: the primary target each analysis frame (a FrameData2), the
 * secondary target whether the camera was interrupted (a Boolean).
 */
public interface CaptureTarget {
    void invoke(Object value);
}
