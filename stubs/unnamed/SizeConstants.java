// Stand-in for CameraX's size constants (under the name its caller uses): the VGA size, 640x480.
package unnamed;

import android.util.Size;

public final class SizeConstants {
    public static final Size DEFAULT_SIZE = new Size(640, 480);

    private SizeConstants() {
    }
}
