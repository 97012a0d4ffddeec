package unnamed;

/** How urgently telemetry events of a context are uploaded. */
public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
