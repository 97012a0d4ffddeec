package unnamed;

/**
 * The priced copy (PricedEntry) under its minified name, as the analysis screen reads it: the same values in
 * declaration order as a printing, b cents, c foil, d unresolved.
 */
public abstract class o80 {
    public final Printing a;
    public final int b;
    public final boolean c;
    public final boolean d;

    protected o80(Printing printing, int cents, boolean foil, boolean unresolved) {
        this.a = printing;
        this.b = cents;
        this.c = foil;
        this.d = unresolved;
    }
}
