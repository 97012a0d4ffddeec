package unnamed;

/** Maps an int to an int (an offset mapping, an index remap). */
public interface IntTransform {
    int transform(int value);
}
