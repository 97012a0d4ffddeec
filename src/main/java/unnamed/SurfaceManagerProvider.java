package unnamed;

import android.content.Context;

/** The surface-manager provider of the camera config: makes what picks each stream's size. */
public final class SurfaceManagerProvider {
    public SurfaceManager newInstance(Context context) {
        return new SurfaceManager();
    }
}
