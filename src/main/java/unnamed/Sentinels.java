package unnamed;

import kotlinx.coroutines.internal.Symbol;

/**
 * Marker values of kotlinx.coroutines' lock-free lists: CLOSED is the next link of a list node
 * that was closed, so nothing can be appended after it (see ListNode.getNext).
 */
public final class Sentinels {
    public static final Symbol CLOSED = new Symbol("CLOSED");

    private Sentinels() {
    }
}
