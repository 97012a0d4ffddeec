/*
 * Turns pointer events, with coordinates relative to the node's box, into taps. A down inside
 * starts a press, leaving the box cancels it, and an up inside during a held press runs onClick.
 * applySemantics publishes the handler, the enabled flag and the optional label.
 */
package unnamed;

import android.view.MotionEvent;
import java.util.Map;
import kotlin.jvm.functions.Function0;

/** The node of a clickable modifier: tracks the press and runs onClick on release inside. */
public final class ClickableNode extends BaseSource implements PointerNode, SemanticsNode {
    public boolean enabled;
    public String label;
    public Function0<?> onClick;
    boolean pressed;

    @Override
    public boolean onPointerEvent(MotionEvent event, float x, float y, int width, int height) {
        // The right and bottom edges are outside: with width 100, x 99.9 is inside and x 100 is
        // not.
        boolean inside = x >= 0 && y >= 0 && x < width && y < height;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A down outside the box or while disabled starts no press and returns false.
                pressed = enabled && inside;
                return pressed;
            case MotionEvent.ACTION_MOVE:
                // Moving back inside does not restore a press that was dropped.
                if (!inside) {
                    pressed = false;
                }
                return pressed;
            case MotionEvent.ACTION_UP:
                // enabled is checked again because it can change between down and up; pressed is
                // cleared before onClick runs, so the next gesture starts fresh even if onClick
                // throws.
                boolean click = pressed && inside && enabled;
                pressed = false;
                if (click) {
                    onClick.invoke();
                }
                return click;
            // Any other action, such as a cancel, drops the press without a click.
            default:
                pressed = false;
                return false;
        }
    }

    @Override
    public void applySemantics(Map<String, Object> properties) {
        properties.put("onClick", onClick);
        properties.put("enabled", enabled);
        // With no label, the key is left out rather than stored as null.
        if (label != null) {
            properties.put("onClickLabel", label);
        }
    }
}
