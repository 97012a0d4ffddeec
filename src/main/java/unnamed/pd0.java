package unnamed;

/** Platform composition locals under their minified holder: h the density, s the URI handler. */
public final class pd0 {
    public static final LocalKey h = HostLocals.DENSITY;
    public static final LocalKey s = HostLocals.URI_HANDLER;

    private pd0() {
    }
}
