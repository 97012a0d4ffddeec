package unnamed;

/**
 * The finish counts (FinishCounts) under its minified name, as the analysis screen reads it: the same values in
 * declaration order as a foil, b nonfoil, c unmarkedFoil.
 */
public abstract class m80 {
    public final int a;
    public final int b;
    public final int c;

    protected m80(int foil, int nonfoil, int unmarkedFoil) {
        this.a = foil;
        this.b = nonfoil;
        this.c = unmarkedFoil;
    }
}
