package unnamed;

/** An event record ready to send, with its flags. */
public final class ZoneMetadata {
    public final StatsRecord record;
    public final int flags;

    public ZoneMetadata(StatsRecord record, int flags) {
        this.record = record;
        this.flags = flags;
    }
}
