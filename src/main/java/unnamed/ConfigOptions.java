package unnamed;

/** A use case's configuration: its input format and capture type, and the option keys they go under. */
public interface ConfigOptions extends SinkFactory {
    /** The image format the use case takes in. */
    ConfigOption TARGET_FORMAT = new ConfigOption("camerax.core.imageInput.inputFormat", Integer.class);
    /** What kind of capture the use case is. */
    ConfigOption CAPTURE_TYPE = new ConfigOption("camerax.core.useCase.captureType", CaptureType.class);
    /** Integer: the use case's surface occupancy priority. */
    ConfigOption PRIORITY = new ConfigOption("camerax.core.useCase.surfaceOccupancyPriority", Integer.class);
    /** The dynamic range the use case takes in. */
    ConfigOption DYNAMIC_RANGE = new ConfigOption("camerax.core.imageInput.inputDynamicRange", DynamicRangeSpec.class);

    int getInputFormat();

    CaptureType getCaptureType();
}
