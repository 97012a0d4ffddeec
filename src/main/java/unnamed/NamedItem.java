package unnamed;

/** A card added by hand in the manual-add overlay: only its name, as typed. */
public final class NamedItem {
    public final String name;

    public NamedItem(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NamedItem && ((NamedItem) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
