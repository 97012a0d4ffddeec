/*
 * Declares the composition-local keys a host view provides and builds the map that provides them.
 * Each key's default throws IllegalStateException, so a read with no provider above it fails
 * rather than returning a value. forView takes every value from the view or its context: display
 * density and font scale, layout direction, a scope owner, two link openers, the view
 * configuration and a w51 wrapping the view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/** The composition locals a host view provides at the root of its composition. */
public final class HostLocals {
    /**
     * The default runs only when no provider for this key is found, which is why it throws rather
     * than returning a value.
     */
    public static final LocalKey CONTEXT = new LocalKey("LocalContext", () -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });
    public static final LocalKey VIEW = new LocalKey("LocalView", () -> {
        throw new IllegalStateException("CompositionLocal LocalView not present");
    });
    public static final LocalKey DENSITY = new LocalKey("LocalDensity", () -> {
        throw new IllegalStateException("CompositionLocal LocalDensity not present");
    });

    public static final LocalKey LAYOUT_DIRECTION = new LocalKey("LocalLayoutDirection", () -> {
        throw new IllegalStateException("CompositionLocal LocalLayoutDirection not present");
    });
    public static final LocalKey VIEW_CONFIGURATION = new LocalKey("LocalViewConfiguration", () -> {
        throw new IllegalStateException("CompositionLocal LocalViewConfiguration not present");
    });

    public static final LocalKey URI_HANDLER = new LocalKey("LocalUriHandler", () -> {
        throw new IllegalStateException("CompositionLocal LocalUriHandler not present");
    });
    /**
     * LocalUriHandler as the scan screen reads it: the platform handler class (ExternalLinkOpener),
     * which opens a link from the host's Context; forView provides it once that class is in the build.
     */
    public static final LocalKey LINK_OPENER = new LocalKey("LocalUriHandler", () -> {
        throw new IllegalStateException("CompositionLocal LocalUriHandler not present");
    });

    private HostLocals() {
    }

    /**
     * Each call starts again from LocalMap.EMPTY and makes new HostMeasureEnv, UriOpener,
     * ExternalLinkOpener and w51 objects. Layout direction is read once, at this call: only
     * LAYOUT_DIRECTION_RTL gives Rtl, and any other value gives Ltr.
     */
    public static LocalMap forView(View view) {
        Context context = view.getContext();
        return LocalMap.EMPTY.plus(CONTEXT.provides(context), VIEW.provides(view),
                DENSITY.provides(HostMeasureEnv.of(context)), LocalOwners.OWNER.provides(ScopeOwner.of(view)),
                LAYOUT_DIRECTION.provides(view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr),
                URI_HANDLER.provides(new UriOpener(context)),
                LINK_OPENER.provides(new ExternalLinkOpener(context)),
                VIEW_CONFIGURATION.provides(new ViewConfigWrapper(android.view.ViewConfiguration.get(context))),
                w51.LOCAL.provides(new w51(view)));
    }
}
