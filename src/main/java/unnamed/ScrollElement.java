/*
 * Modifier element for scrolling: create builds a ScrollNode and update copies the state and axis
 * onto it, so a reused node takes the newest values.
 */
package unnamed;

/** Modifier.verticalScroll / horizontalScroll: the content may be longer than the box and is dragged. */
public final class ScrollElement extends NodeElement {
    public final ScrollState state;
    public final boolean vertical;

    public ScrollElement(ScrollState state, boolean vertical) {
        this.state = state;
        this.vertical = vertical;
    }

    @Override
    public BaseSource create() {
        ScrollNode node = new ScrollNode();
        update(node);
        return node;
    }

    @Override
    public void update(BaseSource node) {
        ((ScrollNode) node).state = state;
        ((ScrollNode) node).vertical = vertical;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only for the same state object and the same axis; hashCode doubles the state's
        // hash and adds 1 when vertical, so equal elements hash alike.
        return o instanceof ScrollElement && ((ScrollElement) o).state == state && ((ScrollElement) o).vertical == vertical;
    }

    @Override
    public int hashCode() {
        return state.hashCode() * 2 + (vertical ? 1 : 0);
    }
}
