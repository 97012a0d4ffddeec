package unnamed;

/** What a camera use case captures; PREVIEW comes first (StreamUseCases reads ordinal 0 as it). */
public enum CaptureType {
    PREVIEW,
    IMAGE_CAPTURE,
    IMAGE_ANALYSIS,
    VIDEO_CAPTURE,
    STREAM_SHARING,
    METERING_REPEATING
}
