package unnamed;

import android.graphics.Rect;

import java.util.List;
import java.util.Set;

/**
 * One lens the app can bind: a listed camera, or a physical lens of a logical camera, with what
 * the analysis needs to know of it (modes, fps ranges, focus, AF metering).
 */
public final class LensInfo {
    public final String cameraId;
    public final String label;
    public final LensSelector selector;
    /** The physical lens id when this entry is a physical lens of a logical camera, else null. */
    public final String physicalId;
    /** How many other physical lenses a logical camera switches between (1 for a physical entry). */
    public final int physicalCount;
    public final LensKind kind;
    /** CameraMode entries: the YUV sizes and the rates each sustains. */
    public final List modes;
    /** The AE target fps ranges (android.util.Range of Integer). */
    public final List fpsRanges;
    /** LENS_INFO_MINIMUM_FOCUS_DISTANCE in diopters; 0 fixed focus, null unreported. */
    public final Float minFocusDistance;
    public final Set afModes;
    public final int maxAfRegions;
    public final Rect activeArray;
    /** Field of view and 35 mm equivalent, e.g. "70° (25 mm equivalent)". */
    public final String description;

    public LensInfo(String cameraId, String label, LensSelector selector, String physicalId, int physicalCount, LensKind kind,
                    List modes, List fpsRanges, Float minFocusDistance, Set afModes, int maxAfRegions, Rect activeArray,
                    String description) {
        this.cameraId = cameraId;
        this.label = label;
        this.selector = selector;
        this.physicalId = physicalId;
        this.physicalCount = physicalCount;
        this.kind = kind;
        this.modes = modes;
        this.fpsRanges = fpsRanges;
        this.minFocusDistance = minFocusDistance;
        this.afModes = afModes;
        this.maxAfRegions = maxAfRegions;
        this.activeArray = activeArray;
        this.description = description;
    }

    /** A lens that can focus (a positive minimum focus distance) and lets autofocus be turned off. */
    public boolean supportsManualFocus() {
        return minFocusDistance != null && minFocusDistance > 0.0f && afModes.contains(0);
    }

    @Override
    public String toString() {
        return label;
    }
}
