package unnamed;

import java.util.List;

/** Rates a lens offers. */
public final class FrameRates {
    private FrameRates() {
    }

    /** The highest rate among the modes at this raster; 0 when no mode has the raster. */
    public static double maxFpsAt(List modes, Raster raster) {
        double best = 0.0;
        for (Object mode : modes) {
            CameraMode cameraMode = (CameraMode) mode;
            if (cameraMode.supports(raster)) {
                best = Math.max(best, cameraMode.maxFps);
            }
        }
        return best;
    }
}
