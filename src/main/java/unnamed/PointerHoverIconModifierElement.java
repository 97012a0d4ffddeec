/*
 * Describes a hover pointer-icon modifier: it creates a PointerHoverIconNode that holds the icon,
 * and on update it pushes a changed icon into an existing node. Equality and hashing use only the
 * icon, with overrideDescendants fixed at false.
 */
package unnamed;

import android.view.PointerIcon;

public final class PointerHoverIconModifierElement extends NodeElement {
    public final PointerIcon icon;

    public PointerHoverIconModifierElement(PointerIcon pointerIcon) {
        this.icon = pointerIcon;
    }

    @Override // unnamed.NodeElement
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PointerHoverIconModifierElement) {
            return this.icon.equals(((PointerHoverIconModifierElement) obj).icon);
        }
        return false;
    }

    @Override // unnamed.NodeElement
    public final BaseSource create() {
        return new PointerHoverIconNode(this.icon, null);
    }

    @Override // unnamed.NodeElement
    public final void update(BaseSource baseSource) {
        PointerHoverIconNode pointerHoverIconNode = (PointerHoverIconNode) baseSource;
        PointerIcon pointerIcon = pointerHoverIconNode.icon;
        PointerIcon pointerIcon2 = this.icon;
        // The node is changed only when the icon differs, and invalidated only while attached; a
        // detached node just keeps the new icon.
        if (!Floats.areEqual(pointerIcon, pointerIcon2)) {
            pointerHoverIconNode.icon = pointerIcon2;
            if (pointerHoverIconNode.attached) {
                pointerHoverIconNode.invalidate();
            }
        }
    }

    @Override // unnamed.NodeElement
    public final int hashCode() {
        // The false term mirrors the fixed overrideDescendants flag shown in toString.
        return Boolean.hashCode(false) + (this.icon.hashCode() * 31);
    }

    @Override // unnamed.NodeElement
    public final String toString() {
        return "PointerHoverIconModifierElement(icon=" + this.icon + ", overrideDescendants=false)";
    }
}
