package unnamed;

/** The metrics events that collect durations. */
public enum Percentiles {
    UNKNOWN_EVENT,
    AGGREGATED_ON_DEVICE_TEXT_DETECTION
}
