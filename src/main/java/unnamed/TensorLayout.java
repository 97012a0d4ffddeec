package unnamed;

/** Order of a model's image input: channel planes first (NCHW) or interleaved pixels (NHWC). */
public enum TensorLayout {
    NCHW,
    NHWC
}
