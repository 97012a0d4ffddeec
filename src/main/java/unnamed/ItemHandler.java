package unnamed;

/** Handed each item with its index. */
public interface ItemHandler {
    void onItem(int index, Object item);
}
