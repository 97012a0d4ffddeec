package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

/**
 * What a camera offers in dynamic ranges (CameraX's DynamicRangeProfilesCompat implementations):
 * the ranges it supports, the ranges a stream of one range may be combined with, and the platform's
 * profiles object (null below API 33).
 */
public interface DynamicRangeSource {
    Set<RangeSpec> getProfilesFor(RangeSpec dynamicRange);

    DynamicRangeProfiles getDynamicRangeProfiles();

    Set<RangeSpec> getSupportedRanges();
}
