package unnamed;

/** A delegated property's description (KProperty): its name, as delegates are handed it. */
public final class Property {
    public final String name;

    public Property(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "property " + name;
    }
}
