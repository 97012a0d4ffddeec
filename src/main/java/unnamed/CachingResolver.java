/*
 * Remembers only the most recent result of the wrapped TimeResolver. A call returns that value
 * when start and end match the previous ones by PackedClampedPair.valuesEqual and source is the
 * same object by reference; otherwise it asks the delegate and replaces the stored key and value.
 */
package unnamed;

public final class CachingResolver implements TimeResolver {
    public final TimeResolver delegate;
    public LongValue cached;
    public PackedClampedPair lastEnd;
    public Continuation4 lastSource;
    public PackedClampedPair lastStart;

    public CachingResolver(TimeResolver resolver) {
        this.delegate = resolver;
    }

    @Override
    public final long resolve(RequestContext requestContext, long start, Continuation4 source, long end) {
        // cached stays null until a delegate call completes, so the first call always reaches the
        // delegate.
        LongValue longValue = this.cached;
        if (longValue != null) {
            PackedClampedPair packedClampedPair = this.lastStart;
            if (packedClampedPair != null && PackedClampedPair.valuesEqual(packedClampedPair.packed, start)) {
                if (this.lastSource == source) {
                    PackedClampedPair packedClampedPair2 = this.lastEnd;
                    if (packedClampedPair2 != null && PackedClampedPair.valuesEqual(packedClampedPair2.packed, end)) {
                        return longValue.value;
                    }
                }
            }
        }
        long resolve = this.delegate.resolve(requestContext, start, source, end);
        // These writes follow the delegate call, so if it throws, the previous key and value
        // remain.
        this.lastStart = new PackedClampedPair(start);
        this.lastSource = source;
        this.lastEnd = new PackedClampedPair(end);
        this.cached = new LongValue(resolve);
        return resolve;
    }
}
