package unnamed;

/** A detected card quad: 4 corners (x, y) clockwise from the top-left, area in px², aspect (width / height) and detector score. */
public final class QuadCandidate {
    public final float[] points;
    public final float area;
    public final float aspect;
    public final float score;

    public QuadCandidate(float[] points, float area, float aspect, float score) {
        this.points = points;
        this.area = area;
        this.aspect = aspect;
        this.score = score;
    }
}
