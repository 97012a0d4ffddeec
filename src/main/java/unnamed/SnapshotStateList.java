package unnamed;

/**
 * The canvas a graphics layer's canvas holder (StateHolder2, Compose's CanvasHolder) keeps
 * (Compose's AndroidCanvas); nothing reads it yet.
 */
public final class SnapshotStateList {
}
