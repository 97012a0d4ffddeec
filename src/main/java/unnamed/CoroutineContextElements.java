package unnamed;

/** A node's configuration: the values it declares by key. */
public final class CoroutineContextElements {
    public final KeyedValues values;

    public CoroutineContextElements(KeyedValues values) {
        this.values = values;
    }
}
