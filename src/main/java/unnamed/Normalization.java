package unnamed;

/**
 * How pixel bytes become model input floats (UrlCodec.writeNormalizedImage reads the ordinal):
 * the raw 0..255 value, value / 255, or ImageNet mean/std standardisation.
 */
public enum Normalization {
    RAW_0_255,
    DIV_255,
    IMAGENET
}
