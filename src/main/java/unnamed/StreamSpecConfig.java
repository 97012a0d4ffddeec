/*
 * Holds the seven settings of a camera stream as one immutable value. Two specs are equal, and
 * hash alike, only when every field matches. toString prints them all for logging.
 */
package unnamed;

import android.util.Range;
import android.util.Size;

/**
 * A camera stream's spec (CameraX's StreamSpec) as the builder makes it: the resolution, the
 * resolution the use case asked for, the dynamic range, the session type, the expected frame-rate
 * range, the implementation options (may be null) and whether zero-shutter-lag is off.
 */
public final class StreamSpecConfig {
    public final Size resolution;
    public final Size originalConfiguredResolution;
    public final DynamicRangeSpec dynamicRange;
    public final int sessionType;
    public final Range expectedFrameRateRange;
    public final Token implementationOptions;
    public final boolean zslDisabled;

    /**
     * sessionType and zslDisabled are unboxed into primitive fields, so passing null for either
     * throws NullPointerException here.
     */
    public StreamSpecConfig(Size resolution, Size originalConfiguredResolution, DynamicRangeSpec dynamicRange, Integer sessionType,
                            Range expectedFrameRateRange, Token implementationOptions, Boolean zslDisabled) {
        this.resolution = resolution;
        this.originalConfiguredResolution = originalConfiguredResolution;
        this.dynamicRange = dynamicRange;
        this.sessionType = sessionType;
        this.expectedFrameRateRange = expectedFrameRateRange;
        this.implementationOptions = implementationOptions;
        this.zslDisabled = zslDisabled;
    }

    @Override
    public boolean equals(Object other) {
        // Same instance is equal without comparing fields.
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamSpecConfig)) {
            return false;
        }
        StreamSpecConfig that = (StreamSpecConfig) other;
        // Compares every field. implementationOptions goes through Objects.equals, so two null
        // options are equal. The other object fields are compared with their own equals, so
        // resolution, originalConfiguredResolution, dynamicRange and expectedFrameRateRange must
        // be non-null in this spec.
        return resolution.equals(that.resolution) && originalConfiguredResolution.equals(that.originalConfiguredResolution)
                && dynamicRange.equals(that.dynamicRange) && sessionType == that.sessionType
                && expectedFrameRateRange.equals(that.expectedFrameRateRange)
                && java.util.Objects.equals(implementationOptions, that.implementationOptions) && zslDisabled == that.zslDisabled;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, in the same order, so equal specs
        // give equal hashes; the primitive fields are boxed for Objects.hash and a null
        // implementationOptions hashes as 0.
        return java.util.Objects.hash(resolution, originalConfiguredResolution, dynamicRange, sessionType, expectedFrameRateRange,
                implementationOptions, zslDisabled);
    }

    @Override
    public String toString() {
        // Labels the text "StreamSpec{...}" and lists the fields in constructor order.
        return "StreamSpec{resolution=" + resolution + ", originalConfiguredResolution=" + originalConfiguredResolution
                + ", dynamicRange=" + dynamicRange + ", sessionType=" + sessionType + ", expectedFrameRateRange="
                + expectedFrameRateRange + ", implementationOptions=" + implementationOptions + ", zslDisabled=" + zslDisabled + "}";
    }
}
