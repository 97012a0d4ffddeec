package unnamed;

/** Platform composition locals under their minified holder: h the density, s the URI handler, i the keyboard. */
public final class pd0 {
    public static final LocalKey h = HostLocals.DENSITY;
    public static final LocalKey s = HostLocals.URI_HANDLER;
    /** The software keyboard controller (w51). */
    public static final LocalKey i = w51.LOCAL;

    private pd0() {
    }
}
