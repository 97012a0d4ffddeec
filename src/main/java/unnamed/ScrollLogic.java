package unnamed;

/** Scrolls a scope by a delta, reversed when the axis is (Compose's ScrollingLogic). */
public final class ScrollLogic {
    public final boolean reverseDirection;

    public ScrollLogic(boolean reverseDirection) {
        this.reverseDirection = reverseDirection;
    }

    public float scrollBy(ScrollScope scope, float delta) {
        float sign = reverseDirection ? -1.0f : 1.0f;
        return scope.scrollBy(delta * sign) * sign;
    }
}
