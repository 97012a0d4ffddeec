package unnamed;

/** The display name of an item. */
public interface NameExtractor {
    String nameOf(Object value);
}
