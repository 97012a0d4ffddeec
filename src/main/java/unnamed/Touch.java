package unnamed;

/** One pointer reading a touch handler is given: where (packed x, y) and whether it is pressed. */
public final class Touch {
    public final long position;
    public final boolean pressed;

    public Touch(long position, boolean pressed) {
        this.position = position;
        this.pressed = pressed;
    }
}
