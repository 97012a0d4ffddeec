package unnamed;

/**
 * LazyListState under its minified name: where a list of rows is scrolled to. The stand-in lays
 * out every row in a scrolling column, so the position is the column's scroll offset.
 */
public final class dw1 {
    public final ScrollState scroll = new ScrollState();

    /** Back to the first row. */
    public void scrollToTop() {
        scroll.scrollTo(0);
    }
}
