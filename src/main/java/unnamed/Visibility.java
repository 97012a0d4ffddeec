package unnamed;

/**
 * The output format of one camera stream in a surface combination (CameraX's ConfigType):
 * PRIV is a private (GPU) surface such as a preview, YUV a CPU-readable analysis stream, JPEG a
 * still capture.
 */
public enum Visibility {
    PRIV,
    YUV,
    JPEG
}
