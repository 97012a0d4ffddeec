package unnamed;

/**
 * The duplicate group (DuplicateGroup) under its minified name, as the analysis screen reads it: the same values in
 * declaration order as a printing, b count.
 */
public abstract class p80 {
    public final Printing a;
    public final int b;

    protected p80(Printing printing, int count) {
        this.a = printing;
        this.b = count;
    }
}
