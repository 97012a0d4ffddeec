package unnamed;

/** How many grid slots one item takes (a lazy grid's GridItemSpan). */
public final class Span {
    public final long length;

    public Span(long length) {
        this.length = length;
    }
}
