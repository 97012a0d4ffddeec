/*
 * Builds a static map once, at class load, from each Camera2 dynamic-range profile constant to a
 * DynamicRangeSpec of encoding and bit depth. Callers look a profile up by its long value and get
 * null for any profile not listed.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.HashMap;
import java.util.Map;

/**
 * Camera2 dynamic-range profiles and the dynamic range each one records in (CameraX's
 * DynamicRangeConversions): encodings 1 SDR, 3 HLG, 4 HDR10, 5 HDR10+, 6 Dolby Vision.
 */
public final class HdrRanges {
    public static final Map<Long, DynamicRangeSpec> byProfile = new HashMap<>();

    static {
        byProfile.put(DynamicRangeProfiles.STANDARD, new DynamicRangeSpec(1, 8));
        byProfile.put(DynamicRangeProfiles.HLG10, new DynamicRangeSpec(3, 10));
        byProfile.put(DynamicRangeProfiles.HDR10, new DynamicRangeSpec(4, 10));
        byProfile.put(DynamicRangeProfiles.HDR10_PLUS, new DynamicRangeSpec(5, 10));
        // All four 10-bit Dolby Vision variants share this one instance, and the four 8-bit ones
        // below share another. The two differ only in the second argument.
        DynamicRangeSpec dolbyVision10 = new DynamicRangeSpec(6, 10);
        byProfile.put(DynamicRangeProfiles.DOLBY_VISION_10B_HDR_REF, dolbyVision10);
        byProfile.put(DynamicRangeProfiles.DOLBY_VISION_10B_HDR_REF_PO, dolbyVision10);
        byProfile.put(DynamicRangeProfiles.DOLBY_VISION_10B_HDR_OEM, dolbyVision10);
        byProfile.put(DynamicRangeProfiles.DOLBY_VISION_10B_HDR_OEM_PO, dolbyVision10);
        DynamicRangeSpec dolbyVision8 = new DynamicRangeSpec(6, 8);
        byProfile.put(DynamicRangeProfiles.DOLBY_VISION_8B_HDR_REF, dolbyVision8);
        byProfile.put(DynamicRangeProfiles.DOLBY_VISION_8B_HDR_REF_PO, dolbyVision8);
        byProfile.put(DynamicRangeProfiles.DOLBY_VISION_8B_HDR_OEM, dolbyVision8);
        byProfile.put(DynamicRangeProfiles.DOLBY_VISION_8B_HDR_OEM_PO, dolbyVision8);
    }

    /**
     * The class has no instances; only the static map is used.
     */
    private HdrRanges() {
    }
}
