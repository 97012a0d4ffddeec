package unnamed;

/** A padding node's placement: its child goes start px in and end px down, mirrored for right-to-left when reverse. */
public final class Border {
    public float start;
    public float end;
    public boolean reverse;

    public Border(float start, float end, boolean reverse) {
        this.start = start;
        this.end = end;
        this.reverse = reverse;
    }
}
