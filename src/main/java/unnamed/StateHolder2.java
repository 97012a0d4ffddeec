/*
 * Holds one SnapshotStateList, created with the holder and never reassigned.
 */
package unnamed;

public final class StateHolder2 {
    public final SnapshotStateList state = new SnapshotStateList();
}
