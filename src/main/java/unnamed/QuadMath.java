package unnamed;

/** Distances between quad corners. */
public final class QuadMath {
    private QuadMath() {
    }

    /** Distance between corners a and b of a quad given as x and y arrays. */
    public static double pointDistance(double[] xs, double[] ys, int a, int b) {
        return Math.hypot(xs[a] - xs[b], ys[a] - ys[b]);
    }

    /** Distance between (x1, y1) and (x2, y2). */
    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }
}
