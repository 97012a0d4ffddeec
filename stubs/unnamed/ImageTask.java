// Stand-in for the task CameraX's AndroidImageReaderProxy queues on the listener's executor (under the
// name its caller uses).
package unnamed;

/** The task ImageAvailableDispatcher queues on the listener's executor (kind 1): tells the listener its reader has an image. */
public final class ImageTask implements Runnable {
    public final ImageReaderOwner owner;
    public final ImageListener listener;
    public final byte kind;

    public ImageTask(ImageReaderOwner owner, ImageListener listener, byte kind) {
        this.owner = owner;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onImageAvailable(owner);
    }
}
