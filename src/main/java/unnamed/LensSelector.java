package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Chooses a camera (CameraX's CameraSelector): the cameras every filter accepts, and optionally one
 * physical lens of that camera to stream from.
 */
public final class LensSelector {
    public final LinkedHashSet filters;
    public final String physicalId;

    public LensSelector(LinkedHashSet filters, String physicalId) {
        this.filters = filters;
        this.physicalId = physicalId;
    }

    /** The cameras every filter accepts, in the given order. */
    public List<CameraEntry> filter(Iterable<CameraEntry> cameras) {
        List<CameraEntry> kept = new ArrayList<>();
        for (CameraEntry camera : cameras) {
            boolean accepted = true;
            for (Object filter : filters) {
                if (filter instanceof CameraIdFilter && !((CameraIdFilter) filter).accepts(camera.info())) {
                    accepted = false;
                    break;
                }
            }
            if (accepted) {
                kept.add(camera);
            }
        }
        return kept;
    }

    @Override
    public String toString() {
        return "LensSelector(" + filters + (physicalId != null ? ", physical " + physicalId : "") + ")";
    }
}
