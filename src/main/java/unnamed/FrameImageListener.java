package unnamed;

import android.media.ImageReader;

/**
 * Abstract base joining FrameSource with closing and image-available callbacks. It declares nothing
 * itself.
 */
public abstract class FrameImageListener implements FrameSource, AutoCloseable, ImageReader.OnImageAvailableListener {
}
