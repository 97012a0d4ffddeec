package unnamed;

/**
 * Marker of a mutable holder: collection views and entries that may be written, and the
 * remembered-updated state holders (ab2) a slider's pointer coroutine reads and writes through.
 */
public interface MutableEntry {
}
