package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import java.util.ArrayList;
import java.util.List;

/** Picks each stream's size from what the camera offers (CameraX's surface manager). */
public final class SurfaceManager {
    /**
     * The bound size when the camera offers it; otherwise, among sizes of the wanted aspect (all
     * sizes if none has it), the closest by area as the fallback rule says. Without a selector the
     * largest size of the aspect 4:3, else the largest.
     */
    public Size pick(StandInCamera device, SizeSelector selector) {
        StreamConfigurationMap map = device.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        Size[] offered = map != null ? map.getOutputSizes(35) : null;
        if (offered == null || offered.length == 0) {
            throw new IllegalArgumentException("camera " + device.id + " offers no output sizes");
        }
        Size bound = selector != null ? selector.size.boundSize : null;
        int ratio = selector != null && selector.aspect.ratio > 0 ? selector.aspect.ratio
                : bound != null ? bound.getWidth() * 1000 / bound.getHeight() : 1333;
        List<Size> sameAspect = new ArrayList<>();
        for (Size size : offered) {
            if (bound != null && size.equals(bound)) {
                return size;
            }
            if (Math.abs(size.getWidth() * 1000 / size.getHeight() - ratio) <= 10) {
                sameAspect.add(size);
            }
        }
        List<Size> candidates = sameAspect.isEmpty() ? List.of(offered) : sameAspect;
        if (bound == null) {
            return largest(candidates, Long.MAX_VALUE);
        }
        long area = (long) bound.getWidth() * bound.getHeight();
        Size lower = largest(candidates, area);
        Size higher = smallestAbove(candidates, area);
        int rule = selector.size.fallbackRule;
        if (rule == 1 || rule == 2) {
            return higher != null ? higher : lower;
        }
        return lower != null ? lower : higher;
    }

    private static Size largest(List<Size> sizes, long atMost) {
        Size best = null;
        for (Size size : sizes) {
            long area = (long) size.getWidth() * size.getHeight();
            if (area <= atMost && (best == null || area > (long) best.getWidth() * best.getHeight())) {
                best = size;
            }
        }
        return best;
    }

    private static Size smallestAbove(List<Size> sizes, long area) {
        Size best = null;
        for (Size size : sizes) {
            long a = (long) size.getWidth() * size.getHeight();
            if (a > area && (best == null || a < (long) best.getWidth() * best.getHeight())) {
                best = size;
            }
        }
        return best;
    }
}
