package unnamed;

/**
 * The worth (ValueStats) under its minified name, as the analysis screen reads it: the same values in
 * declaration order as a total, b unresolvedTotal, c pricedCount, d unpricedCount, e median.
 */
public abstract class t80 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final Integer e;

    protected t80(int total, int unresolvedTotal, int pricedCount, int unpricedCount, Integer median) {
        this.a = total;
        this.b = unresolvedTotal;
        this.c = pricedCount;
        this.d = unpricedCount;
        this.e = median;
    }
}
