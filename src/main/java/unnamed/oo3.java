package unnamed;

import android.view.MotionEvent;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.Objects;

/**
 * Modifier.pointerInput(key1, key2, handler): the box's touches go to the handler (a handler that
 * is a PointerNode takes them directly). Equal keys and the same handler keep the element.
 */
public final class oo3 implements x72, PointerNode {
    public final Object key1;
    public final Object key2;
    public final PointerInputEventHandler handler;

    /** mask bit 2: key2 left at none. */
    public oo3(Object key1, Object key2, PointerInputEventHandler handler, int mask) {
        this.key1 = key1;
        this.key2 = key2;
        this.handler = handler;
    }

    @Override
    public boolean onPointerEvent(MotionEvent event, float x, float y, int width, int height) {
        return handler instanceof PointerNode && ((PointerNode) handler).onPointerEvent(event, x, y, width, height);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof oo3 && Objects.equals(((oo3) o).key1, key1) && Objects.equals(((oo3) o).key2, key2) && ((oo3) o).handler == handler;
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(key1) * 31 + Objects.hashCode(key2)) * 31 + System.identityHashCode(handler);
    }
}
