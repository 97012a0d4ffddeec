// Stand-in for CameraX's AndroidImageReaderProxy (under the name its caller uses): the image reader
// whose image-available callbacks ImageAvailableDispatcher forwards.
package unnamed;

/**
 * The image reader whose image-available callbacks ImageAvailableDispatcher forwards (CameraX's
 * AndroidImageReaderProxy): closed, read and written under lock, stops new callbacks.
 */
public final class ImageReaderOwner {
    public final Object lock = new Object();
    public boolean closed;
}
