package unnamed;

/** What an item's detail view reports back. */
public interface ItemCallbacks {
}
