package unnamed;

/**
 * A card added by hand in the manual-add overlay: only its name, as typed. It is also a
 * ValueHolder of that name, which the manual list keys its rows by.
 */
public final class NamedItem extends ValueHolder {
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
