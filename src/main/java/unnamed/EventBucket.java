package unnamed;

/** Durations collected per item for one metrics event, kept until reported. */
public final class EventBucket extends MultimapBase {
}
