package unnamed;

/** A back gesture event (the platform BackEvent): touch position, progress 0..1 and the edge swiped from (0 left, 1 right). */
public class wb2 {
    public final float x;
    public final float y;
    public final float progress;
    public final int edge;

    public wb2(float x, float y, float progress, int edge) {
        this.x = x;
        this.y = y;
        this.progress = progress;
        this.edge = edge;
    }
}
