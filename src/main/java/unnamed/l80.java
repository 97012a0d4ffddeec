package unnamed;

/**
 * The price band (PriceBucket) under its minified name, as the analysis screen reads it: the same values in
 * declaration order as a min, b max, c count, d total.
 */
public abstract class l80 {
    public final int a;
    public final Integer b;
    public final int c;
    public final int d;

    protected l80(int min, Integer max, int count, int total) {
        this.a = min;
        this.b = max;
        this.c = count;
        this.d = total;
    }
}
