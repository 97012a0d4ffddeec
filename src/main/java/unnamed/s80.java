package unnamed;

/**
 * The rarity summary (RarityStats) under its minified name, as the analysis screen reads it: the same values in
 * declaration order as a rarity, b count, c total.
 */
public abstract class s80 {
    public final String a;
    public final int b;
    public final int c;

    protected s80(String rarity, int count, int total) {
        this.a = rarity;
        this.b = count;
        this.c = total;
    }
}
