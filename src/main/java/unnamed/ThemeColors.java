package unnamed;

/** The scan overlay's colours (Compose colours): boxes, and the quad by its tracking state. */
public final class ThemeColors {
    /** Soft white for the frame's crop box. */
    public static final long outline = Colors.of(0xFFE8EAED);
    /** Green: the card is latched. */
    public static final long locked = Colors.of(0xFF34C759);
    /** Amber: tracked and holding still. */
    public static final long stable = Colors.of(0xFFFFC94D);
    /** Orange: moving fast. */
    public static final long wide = Colors.of(0xFFFF8A3D);
    /** Cyan: seen, not yet steady. */
    public static final long normal = Colors.of(0xFF4FC3F7);

    private ThemeColors() {
    }
}
