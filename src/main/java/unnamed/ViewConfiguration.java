package unnamed;

/** Touch timing and distances of the screen (Compose's ViewConfiguration). */
public interface ViewConfiguration {
    long getLongPressTimeout();

    long getDoubleTapTimeout();

    float getTouchSlop();

    float getMaximumFlingVelocity();

    float getHandwritingSlop();

    float getHandwritingGestureLineMargin();

    /** The smallest touch target, 48 dp square, as a packed DpSize. */
    default long touchTargetSize() {
        return ((long) Float.floatToRawIntBits(48f) << 32) | (Float.floatToRawIntBits(48f) & 0xFFFFFFFFL);
    }
}
