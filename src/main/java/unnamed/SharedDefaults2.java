/*
 * Holds one uu0 built at class initialisation from a DefaultLocalProvider of kind 17.
 */
package unnamed;

public abstract class SharedDefaults2 {
    public static final uu0 DEFAULTS;

    static {
        DefaultLocalProvider provider = new DefaultLocalProvider((byte) 17);
        DEFAULTS = new uu0(provider, (byte) 0);
    }
}
