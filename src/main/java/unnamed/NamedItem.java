package unnamed;

/**
 * A card added by name in the review's catalogue search (ManualOverlay's onAdd): the review step
 * that then lists that name's printings (a QueryOverlay of the name, as typed).
 */
public final class NamedItem extends QueryOverlay {
    public final String name;

    public NamedItem(String name) {
        super(name);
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
