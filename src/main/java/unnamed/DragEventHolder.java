package unnamed;

/** Wraps a platform drag event (android.view.DragEvent) for drag-and-drop callbacks. */
public final class DragEventHolder {
    public final Object event;

    public DragEventHolder(Object event) {
        this.event = event;
    }
}
