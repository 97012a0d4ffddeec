package unnamed;

/**
 * The packed scale factor's class (Compose's ScaleFactor) under its minified name; a is the
 * stability flag the Compose compiler gives every class (0: stable), read where the class is touched.
 */
public final class p43 {
    public static final int a = 0;

    private p43() {
    }
}
