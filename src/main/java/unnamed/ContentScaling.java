package unnamed;

/**
 * How content of one size is scaled into another (Compose's ContentScale). Sizes and the result
 * are two floats packed in a long: width (x) in the high 32 bits, height (y) in the low.
 */
public interface ContentScaling {
    long computeScaleFactor(long srcSize, long dstSize);
}
