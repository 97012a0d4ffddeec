package unnamed;

/** CameraX's DynamicRange under the name the profile queriers use; STANDARD is SDR at 8 bits. */
public class RangeSpec extends DynamicRangeSpec {
    /** DynamicRange.ENCODING_SDR (1) at DynamicRange.BIT_DEPTH_8_BIT. */
    public static final RangeSpec STANDARD = new RangeSpec(1, 8);

    public RangeSpec(int encoding, int bitDepth) {
        super(encoding, bitDepth);
    }
}
