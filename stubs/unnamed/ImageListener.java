// Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener (under the name its caller uses).
package unnamed;

/** Told that the owner's reader has an image to acquire (CameraX's ImageReaderProxy.OnImageAvailableListener). */
public interface ImageListener {
    void onImageAvailable(ImageReaderOwner owner);
}
