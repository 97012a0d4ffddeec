package unnamed;

import android.view.MotionEvent;
import kotlin.Unit;

/**
 * The node of a scroll modifier: measures its content without a bound along the scroll axis,
 * shows the part at the scroll position (clipped to its box), and scrolls by the drags that move
 * farther than the touch slop, taking them from any control under the finger.
 */
public final class ScrollNode extends BaseSource implements MeasureModifier, DrawNode, PointerNode {
    static final float TOUCH_SLOP_DP = 8f;
    public ScrollState state;
    public boolean vertical;
    private float downX;
    private float downY;
    private float last;
    private boolean dragging;

    @Override
    public MeasureResult measure(MeasureEnv scope, Measurable measurable, long constraints) {
        long childConstraints = vertical
                ? Constraints.of(Constraints.getMinWidth(constraints), Constraints.getMaxWidth(constraints), 0, Constraints.INFINITY)
                : Constraints.of(0, Constraints.INFINITY, Constraints.getMinHeight(constraints), Constraints.getMaxHeight(constraints));
        Placeable placeable = measurable.measure(childConstraints);
        int width = Constraints.constrainWidth(constraints, placeable.width);
        int height = Constraints.constrainHeight(constraints, placeable.height);
        int overflow = Math.max(0, vertical ? placeable.height - height : placeable.width - width);
        state.maxValue = overflow;
        // As in Compose's ScrollState, a position past the new end moves back to it.
        if ((Integer) state.value.peek() > overflow) {
            state.value.setValue(overflow);
        }
        return scope.layout(width, height, null, s -> {
            int offset = Math.min(state.getValue(), overflow);
            ((PlacementScope) s).place(placeable, vertical ? 0 : -offset, vertical ? -offset : 0);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void draw(DrawEnv scope) {
        scope.canvas.save();
        scope.canvas.clipRect(0f, 0f, scope.width, scope.height);
        scope.drawContent();
        scope.canvas.restore();
    }

    /** Whether this move, in the box's space, has become a drag this node takes. */
    public boolean wantsDrag(float x, float y, float density) {
        float moved = vertical ? Math.abs(y - downY) : Math.abs(x - downX);
        return moved > TOUCH_SLOP_DP * density;
    }

    @Override
    public boolean onPointerEvent(MotionEvent event, float x, float y, int width, int height) {
        float position = vertical ? y : x;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                last = position;
                dragging = false;
                // Claims the gesture only where nothing inside took it; see wantsDrag for the rest.
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                state.scrollBy(last - position);
                last = position;
                invalidateLayout();
                return true;
            default:
                dragging = false;
                return true;
        }
    }

    /** Starts a drag taken over from another node at this position. */
    public void beginDrag(float x, float y) {
        last = vertical ? y : x;
        dragging = true;
    }
}
