/*
 * Packs text ranges into longs, with start in the high 32 bits and end in the low 32 bits, and
 * clamps them to a length. It also resolves composition-local values from an ActivityHost map and
 * merges provided values into a new map.
 */
package unnamed;

public abstract class TextRangeUtils {

    public static final long createRange(final int start, final int end) {
        if (start < 0 || end < 0) {
            // The error is reported through pm1.a; if that call returns, the range is still
            // packed.
            pm1.a("start and end cannot be negative. [start: " + start + ", end: " + end + ']');
        }

        // createRange(3, 7) gives (3L << 32) | 7; masking the end keeps its sign bits out of the
        // start half.
        long packed = (long) end & 4294967295L | (long) start << 32;
        int ignored = IntUtils.c;
        return packed;
    }

    public static final long coerceRange(long textRange, final int maxLength) {
        int ignored = IntUtils.c;
        int start = (int) (textRange >> 32);
        int clampedStart;
        if (start < 0) {
            clampedStart = 0;
        } else {
            clampedStart = start;
        }

        if (clampedStart > maxLength) {
            clampedStart = maxLength;
        }

        int end = (int) (textRange & 4294967295L);
        int clampedEnd = 0;
        if (end >= 0) {
            clampedEnd = end;
        }

        int limit = maxLength;
        if (clampedEnd <= limit) {
            limit = clampedEnd;
        }

        // Returns the original long when nothing was clamped; for start -2, end 10 and maxLength 5
        // the result is createRange(0, 5).
        return clampedStart == start && limit == end ? textRange : createRange(clampedStart, limit);
    }

    public static final Object getValue(final ActivityHost compositionLocalMap, final us2 compositionLocal) {
        compositionLocal.getClass();
        Object local = compositionLocalMap.get(compositionLocal);
        // A local missing from the map falls back to its default from b(), and either value is
        // then resolved against the map through a().
        if (local == null) {
            local = compositionLocal.b();
        }

        local = ((s34) local).a(compositionLocalMap);
        return local;
    }

    public static final ActivityHost mergeContexts(final xs2[] values, final ActivityHost parentScope, final ActivityHost previous) {
        ActivityHost empty = ActivityHost.W;
        im2 builder = new im2(empty);
        builder.Z = empty;

        for (xs2 provided : values) {
            us2 local = provided.a;
            // An entry is written when provided.g is set or the parent scope lacks that local; d()
            // receives the previous map's value for the local, which may be null.
            if (provided.g || !parentScope.containsKey(local)) {
                builder.put(local, local.d(provided, (s34) previous.get(local)));
            }
        }

        return builder.a();
    }
}
