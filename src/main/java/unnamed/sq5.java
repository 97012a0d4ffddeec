/*
 * Builds a kotlinx.coroutines Channel from raw arguments plus a default-argument mask and wraps it
 * in b60.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

/** Channel(...) with Kotlin's default-argument mask: bit 1 leaves the overflow policy out, bit 2 the undelivered-element handler. */
public final class sq5 {
    private sq5() {
    }

    @SuppressWarnings("unchecked")
    public static b60 a(int capacity, Object onBufferOverflow, Object onUndeliveredElement, int mask) {
        // Bit 2 or a null policy gives SUSPEND. For example, mask 6 yields a channel whose senders
        // suspend when its buffer is full and that has no undelivered-element handler.
        BufferOverflow overflow = (mask & 2) != 0 || onBufferOverflow == null ? BufferOverflow.SUSPEND : (BufferOverflow) onBufferOverflow;
        Function1<Object, kotlin.Unit> undelivered = (mask & 4) != 0 ? null : (Function1<Object, kotlin.Unit>) onUndeliveredElement;
        return new b60(ChannelKt.Channel(capacity, overflow, undelivered));
    }
}
