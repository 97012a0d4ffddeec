package unnamed;

import android.graphics.Path;

/**
 * The reusable paths of the particle glyph (DispatchingLambda kind 13): twelve brightness buckets,
 * each with its color from faint to full, and the base path of highlighted particles.
 */
public class PathSet {
    public static final int BUCKETS = 12;

    public final PathBuilder[] paths = new PathBuilder[BUCKETS];
    public final Cell[] colors = new Cell[BUCKETS];
    public final PathBuilder base = new PathBuilder(new Path());

    public PathSet() {
        for (int i = 0; i < BUCKETS; i++) {
            paths[i] = new PathBuilder(new Path());
            // Bucket i holds brightness i/12 .. (i+1)/12: the text color at that opacity.
            colors[i] = new Cell(Colors.withAlpha(ParticleKind.TEXT, (i + 1) / (float) BUCKETS));
        }
    }
}
