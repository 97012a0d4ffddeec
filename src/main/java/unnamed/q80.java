package unnamed;

/**
 * The set summary (SetStats) under its minified name, as the analysis screen reads it: the same values in
 * declaration order as a code, b name, c count, d total.
 */
public abstract class q80 {
    public final String a;
    public final String b;
    public final int c;
    public final int d;

    protected q80(String code, String name, int count, int total) {
        this.a = code;
        this.b = name;
        this.c = count;
        this.d = total;
    }
}
