/*
 * Shared constant ValueHolders: true, false, an empty Kotlin list, and a Kotlin Pair of two
 * RingBuffers, each of capacity 4096, built once at class load.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public abstract class ValueSources {

    public static final ValueHolder TRUE_VALUE = new ValueHolder(true);

    public static final ValueHolder FALSE_VALUE = new ValueHolder(false);

    public static final ValueHolder CACHED_SOURCE;

    static {
        // The capacity is checked before each buffer is constructed.
        RingBuffer.checkCapacity(4096);
        RingBuffer first = new RingBuffer(4096);
        RingBuffer.checkCapacity(4096);
        RingBuffer second = new RingBuffer(4096);
        CACHED_SOURCE = new ValueHolder(new Pair(first, second));
    }

    public static final ValueHolder DEFAULT_SOURCE = new ValueHolder(EmptyList.INSTANCE);

}
