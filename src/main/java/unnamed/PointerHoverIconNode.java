package unnamed;

import android.view.MotionEvent;
import android.view.PointerIcon;
import android.view.View;

/**
 * The node of a pointer hover icon modifier (PointerHoverIconModifierElement): while a mouse
 * hovers over its box the host view shows icon (ComposeHostView.onResolvePointerIcon takes the
 * innermost such node under the pointer). It takes no touches.
 */
public final class PointerHoverIconNode extends BaseSource implements PointerNode {
    public PointerIcon icon;

    /** marker is Kotlin's default-arguments marker: always null. */
    public PointerHoverIconNode(PointerIcon icon, Object marker) {
        this.icon = icon;
    }

    @Override
    public boolean onPointerEvent(MotionEvent event, float x, float y, int width, int height) {
        return false;
    }

    /** The icon changed: the host view resolves the hovering pointer's icon again. */
    public void invalidate() {
        UiNode.Owner owner = layoutNode != null ? layoutNode.findOwner() : null;
        if (owner instanceof View) {
            View view = (View) owner;
            view.setPointerIcon(view.getPointerIcon());
        }
    }
}
