package unnamed;

/** A position in a list: the first index and the offset into it; both start at 0. */
public final class IndexState {
    public int index;
    public int offset;

    public IndexState(int index, int offset) {
        this.index = index;
        this.offset = offset;
    }

    @Override
    public String toString() {
        return "IndexState(index=" + index + ", offset=" + offset + ")";
    }
}
