package unnamed;

/**
 * Layout nodes waiting for one layout pass (measure or place, main or lookahead). A node added
 * twice is held once; items keeps the order in which nodes first asked.
 */
public final class RelayoutSet {
    public final Items items = new Items();

    public void add(Object node) {
        items.add(node);
    }
}
