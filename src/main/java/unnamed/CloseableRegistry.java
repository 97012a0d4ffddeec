/*
 * Tracks closeables in insertion order, some under keys and some as a set without duplicates,
 * alongside a lock object and a closed flag visible across threads.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {
    public final MiscHelpers lock = new MiscHelpers((byte) 22);
    public final LinkedHashMap keyedCloseables = new LinkedHashMap();
    public final LinkedHashSet closeables = new LinkedHashSet();
    public volatile boolean closed;

    /**
     * A null argument does nothing; a failure while closing is rethrown wrapped in a
     * RuntimeException.
     */
    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                CoreUtils.close(closeable);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
