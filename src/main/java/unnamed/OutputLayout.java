package unnamed;

/** How the detector's output tensor is laid out; count is the number of detection slots. */
public abstract class OutputLayout {
    public final int count;

    protected OutputLayout(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(count=" + count + ")";
    }
}
