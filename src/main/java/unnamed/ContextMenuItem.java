package unnamed;

/** An entry of the text context menu, known by its key. */
public abstract class ContextMenuItem {
    public final Object key;

    public ContextMenuItem(Object key) {
        this.key = key;
    }
}
