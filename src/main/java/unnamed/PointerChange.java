package unnamed;

/**
 * One pointer's change between two input events. Positions are packed offsets: x in the high
 * 32 bits, y in the low 32 bits (see FloatBits).
 */
public final class PointerChange {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    public boolean consumed;
    /** The tool of this pointer (a MotionEvent TOOL_TYPE_*: finger, mouse, stylus...); 0 when unknown. */
    public int toolType;

    public PointerChange(long id, long uptimeMillis, long position, boolean pressed,
                         long previousUptimeMillis, long previousPosition, boolean previousPressed) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
    }

    /** Marks the change as taken, so later handlers leave it alone. */
    public void consume() {
        this.consumed = true;
    }
}
