package unnamed;

/** A range of a text or a node's layer (start to end, end exclusive) with what holds its state. */
public final class Layer {
    public final Object holder;
    public final int start;
    public final int end;

    public Layer(Object holder, int start, int end) {
        this.holder = holder;
        this.start = start;
        this.end = end;
    }
}
