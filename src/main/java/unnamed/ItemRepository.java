package unnamed;

/** Where an item's details are read and saved. */
public interface ItemRepository {
}
