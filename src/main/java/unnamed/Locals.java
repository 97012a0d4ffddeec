package unnamed;

/** Composition locals under the holder name the export screen reads them by (see HostLocals). */
public final class Locals {
    /** LocalContext: the host view's context. */
    public static final LocalKey CONTEXT = HostLocals.CONTEXT;
    /** LocalDensity: the host's density (a Density3). */
    public static final LocalKey DENSITY = HostLocals.DENSITY;
    /** LocalUriHandler: the link opener (ExternalLinkOpener) the status dialogs read. */
    public static final LocalKey current = HostLocals.LINK_OPENER;

    private Locals() {
    }
}
