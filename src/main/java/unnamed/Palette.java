package unnamed;

/** A read-only observable value (Compose's State): reading it in composition subscribes the reader. */
public interface Palette {
    Object getValue();
}
