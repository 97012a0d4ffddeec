package unnamed;

/** PaddingValues under its minified name: the space a list keeps inside its edges, in dp. */
public final class ek2 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public ek2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
