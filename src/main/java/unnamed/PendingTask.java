/*
 * A TaskBase subclass carrying a mutable pending item and a long timestamp.
 */
package unnamed;

public final class PendingTask extends TaskBase {
    public PendingItem pendingItem;
    public long timestamp;
}
