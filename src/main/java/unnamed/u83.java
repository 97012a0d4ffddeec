package unnamed;

/**
 * One selectable text as a selection sees it (SelectableInfo): f is its laid-out text, and c
 * makes the selection of this text from offset start to offset end (end before start: reversed).
 */
public abstract class u83 {
    public final ru3 f;

    protected u83(ru3 layout) {
        this.f = layout;
    }

    public abstract Object c(int start, int end);
}
