package unnamed;

public abstract class SelectionUtils {
	public static final ContextKey SELECTION_HANDLE_INFO = new ContextKey("SelectionHandleInfo");

	// Lowers the y half of a packed pair of floats by one, keeping x as it is
	public static final long decrementPackedY(long j) {
		float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
		float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L)) - 1.0F;
		long xBits = Float.floatToRawIntBits(intBitsToFloat);
		// x stays in the high 32 bits and y in the low. The mask stops y's sign bit from spreading
		// over x. Raw bits keep NaN payloads unchanged.
		return (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L) | (xBits << 32);
	}
}
