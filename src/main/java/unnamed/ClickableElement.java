/*
 * Holds a clickable modifier's enabled flag, label and tap handler, and copies them onto a
 * ClickableNode both when the node is made and on later updates.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Modifier.clickable: a tap (down and up inside the box) runs onClick while enabled. */
public final class ClickableElement extends NodeElement {
    public final boolean enabled;
    public final String label;
    public final Function0<?> onClick;

    public ClickableElement(boolean enabled, String label, Function0<?> onClick) {
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public BaseSource create() {
        ClickableNode node = new ClickableNode();
        // Going through update means a new node starts with the same three fields an updated one
        // gets.
        update(node);
        return node;
    }

    @Override
    public void update(BaseSource node) {
        ClickableNode n = (ClickableNode) node;
        n.enabled = enabled;
        n.label = label;
        n.onClick = onClick;
        // Disabling drops a press already in progress, so the node keeps no stale press.
        if (!enabled) {
            n.pressed = false;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ClickableElement)) {
            return false;
        }
        ClickableElement e = (ClickableElement) o;
        // onClick is compared by reference: two distinct but equivalent lambdas make the elements
        // unequal.
        return e.enabled == enabled && java.util.Objects.equals(e.label, label) && e.onClick == onClick;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(enabled, label, onClick);
    }
}
