/*
 * Element that creates and updates SwitchNode instances carrying one SwitchFunction. Two elements
 * match only when they hold the very same function object.
 */
package unnamed;

public final class SwitchNodeElement extends NodeElement {
    public final SwitchFunction source;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Identity comparison means a new but equivalent function counts as a different element.
        return (other instanceof SwitchNodeElement) && this.source == ((SwitchNodeElement) other).source;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    public SwitchNodeElement(SwitchFunction onDrawWithContent) {
        this.source = onDrawWithContent;
    }

    @Override
    public final BaseSource create() {
        SwitchNode node = new SwitchNode();
        node.source = this.source;
        return node;
    }

    @Override
    public final void update(BaseSource node) {
        SwitchNode node2 = (SwitchNode) node;
        node2.source = this.source;
        // The node is invalidated after the swap so the new function takes effect.
        Invalidator.invalidate(node2);
    }
}
