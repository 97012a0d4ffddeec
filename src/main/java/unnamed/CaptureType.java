package unnamed;

/** What a camera use case captures, in CameraX's order: IMAGE_CAPTURE comes first (StreamUseCases reads ordinal 0 as it). */
public enum CaptureType {
    IMAGE_CAPTURE,
    PREVIEW,
    IMAGE_ANALYSIS,
    VIDEO_CAPTURE,
    STREAM_SHARING,
    METERING_REPEATING
}
