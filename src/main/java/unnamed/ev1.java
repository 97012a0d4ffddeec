package unnamed;

/** A haze style (HazeStyle) under its minified name: a is its background colour (16: unspecified). */
public final class ev1 {
    public final long a;

    public ev1(long backgroundColor) {
        this.a = backgroundColor;
    }
}
