package unnamed;

/** A result element; the lambda that takes one hands it back as it is. */
public interface ResultItem {
}
