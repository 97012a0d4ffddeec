package unnamed;

/** A name with the kind of thing it names. */
public final class NamedEntry {
    public final String name;
    public final byte kind;

    public NamedEntry(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return name;
    }
}
