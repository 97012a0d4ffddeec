/*
 * Carries owner, anchor and direction and copies all three into a Node, either a new one in create
 * or an existing one in update. equals compares the same three fields.
 */
package unnamed;

final class ModifierElement extends NodeElement {
    public final Key3 owner;
    public final TypedHolder anchor;
    public final ScrollDirection direction;

    public ModifierElement(Key3 owner, TypedHolder anchor, ScrollDirection direction) {
        this.owner = owner;
        this.anchor = anchor;
        this.direction = direction;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ModifierElement)) {
            return false;
        }
        ModifierElement modifierElement = (ModifierElement) o;
        return Checks.areEqual(this.owner, modifierElement.owner) && Checks.areEqual(this.anchor, modifierElement.anchor) && this.direction == modifierElement.direction;
    }

    @Override
    public final int hashCode() {
        // Owner and anchor are folded together with a factor of 31 and passed through
        // CoreUtils.combine; the direction's hash is added last.
        return this.direction.hashCode() + CoreUtils.combine((this.anchor.hashCode() + (this.owner.hashCode() * 31)) * 31, 31, false);
    }

    @Override // unnamed.NodeElement
    public final BaseSource create() {
        Node node = new Node();
        node.owner = this.owner;
        node.anchor = this.anchor;
        node.direction = this.direction;
        return node;
    }

    @Override // unnamed.NodeElement
    public final void update(BaseSource baseSource) {
        // The given source must be a Node, or the cast throws ClassCastException.
        Node node = (Node) baseSource;
        node.owner = this.owner;
        node.anchor = this.anchor;
        node.direction = this.direction;
    }
}
