package unnamed;

import kotlin.jvm.functions.Function1;

/** A slider's value from a pointer's x (BatchedProcessor and its drag lambda). */
public final class DragPositions {
    private DragPositions() {
    }

    /**
     * Sets the slider to the value at x on node's track: the track runs between insets of inset px
     * (where o40 draws the thumb's ends); the fraction along it snaps to one of steps positions of
     * step each from range's start and stays in the range. A value different from the current one
     * (currentValue's) goes to the current onChange (currentOnChange's).
     */
    public static void update(Renderer3 node, float inset, int steps, Range2 range, double step, MutableEntry currentValue,
            MutableEntry currentOnChange, float x) {
        int width = (int) (node.size >> 32);
        double span = range.b - range.a;
        float track = width - 2f * inset;
        float fraction = track <= 0f ? 0f : uk5.b((x - inset) / track, 0f, 1f);
        int index = Math.round(fraction * steps);
        double value = range.coerce(range.a + Math.min(span, index * step));
        Object current = ((StateCell) currentValue).getValue();
        if (!(current instanceof Number) || ((Number) current).doubleValue() != value) {
            ((Function1) ((StateCell) currentOnChange).getValue()).invoke(value);
        }
    }
}
