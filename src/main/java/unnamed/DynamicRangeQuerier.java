/*
 * Dynamic range source that supports only the standard range: the shared resolver wraps one
 * instance, queries accept only STANDARD and return a one-element set, and no platform
 * DynamicRangeProfiles are provided.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

public final class DynamicRangeQuerier implements DynamicRangeSource {

	public static final DynamicRangesCompat RESOLVER = new DynamicRangesCompat(new DynamicRangeQuerier(), (byte) 19);

	public static final Set<RangeSpec> SUPPORTED = Bits.singleton(RangeSpec.STANDARD);

	public DynamicRangeQuerier() {
	}

	@Override
	public final Set<RangeSpec> getProfilesFor(RangeSpec dynamicRange) {
		dynamicRange.getClass();

		boolean supported = RangeSpec.STANDARD.equals(dynamicRange);
		// Any other range fails the require check, with its value in the message.
		Checks.require("DynamicRange is not supported: " + dynamicRange, supported);
		Set<RangeSpec> ranges = SUPPORTED;
		return ranges;
	}

	@Override
	public final DynamicRangeProfiles getDynamicRangeProfiles() {
		return null;
	}

	@Override
	public final Set<RangeSpec> getSupportedRanges() {
		return SUPPORTED;
	}
}
