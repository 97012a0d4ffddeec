package unnamed;

/**
 * The namer counts (StatusCounts) under its minified name, as the analysis screen reads it: the same values in
 * declaration order as a scanner, b user, c priceTie, d printedEvidence, e unresolved.
 */
public abstract class r80 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;

    protected r80(int scanner, int user, int priceTie, int printedEvidence, int unresolved) {
        this.a = scanner;
        this.b = user;
        this.c = priceTie;
        this.d = printedEvidence;
        this.e = unresolved;
    }
}
