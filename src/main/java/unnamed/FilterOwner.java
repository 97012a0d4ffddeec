package unnamed;

/** Owner of an item filter; the accept-everything filter ignores it. */
public interface FilterOwner {
}
