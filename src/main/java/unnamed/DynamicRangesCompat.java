package unnamed;

/**
 * A camera's dynamic-range capabilities (CameraX's DynamicRangesCompat): the querier that answers
 * for it. DynamicRangeQuerier.RESOLVER wraps the base querier (SDR only) as kind 19.
 */
public final class DynamicRangesCompat {
    public final DynamicRangeSource source;
    public final byte kind;

    public DynamicRangesCompat(DynamicRangeSource source, byte kind) {
        this.source = source;
        this.kind = kind;
    }
}
