/*
 * Keeps one shared va2 built from 0; createBuffer returns a new va2 on each call.
 */
package unnamed;

public abstract class DefaultsKt {
    public static final va2 DEFAULT = new va2(0);

    public static final va2 createBuffer() {
        return new va2();
    }
}
