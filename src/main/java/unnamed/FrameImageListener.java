package unnamed;

import android.media.ImageReader;

/**
 * Abstract base joining e14 with closing and image-available callbacks. It declares nothing
 * itself.
 */
public abstract class FrameImageListener implements e14, AutoCloseable, ImageReader.OnImageAvailableListener {
}
