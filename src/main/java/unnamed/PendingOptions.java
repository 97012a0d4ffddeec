package unnamed;

/** Capture-request options waiting to be submitted to the camera. */
public final class PendingOptions {
    public final MutableOptions options = new MutableOptions();
}
