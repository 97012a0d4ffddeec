/*
 * Lays out a single child at its own measured size and shifts it by x and y, converted to pixels,
 * only when placing it. equals and hashCode compare both offsets.
 */
package unnamed;

import kotlin.Unit;

/** Modifier.offset(x, y): places what it wraps moved by x and y dp, taking the same room as without it. */
public final class OffsetElement implements x72, MeasureModifier {
    public final float x;
    public final float y;

    public OffsetElement(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public MeasureResult measure(MeasureEnv scope, Measurable measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        int dx = scope.roundToPx(x);
        int dy = scope.roundToPx(y);
        // The layout reports the child's own size, so the room taken is unchanged. For example, dx
        // 8 and dy -4 draw the child 8 px right and 4 px up.
        return scope.layout(placeable.width, placeable.height, null, s -> {
            ((PlacementScope) s).place(placeable, dx, dy);
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OffsetElement && ((OffsetElement) o).x == x && ((OffsetElement) o).y == y;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }
}
