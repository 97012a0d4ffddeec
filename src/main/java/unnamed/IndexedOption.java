package unnamed;

/** One of a small set of options told apart by index (text direction Ltr 0, Rtl 1, ...). */
public final class IndexedOption {
    public final int index;

    public IndexedOption(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IndexedOption && ((IndexedOption) o).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }
}
