package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens a release's download page (kind 1) through the URI handler. */
public final class oe2 implements Function0<Object> {
    public final sc uriHandler;
    public final lm release;
    public final byte kind;

    public oe2(sc uriHandler, lm release, byte kind) {
        this.uriHandler = uriHandler;
        this.release = release;
        this.kind = kind;
    }

    /** The same with the platform link opener (the "New version" card, ComposableBodies kind 2). */
    public oe2(ExternalLinkOpener opener, lm release, byte kind) {
        this((sc) opener::openUrl, release, kind);
    }

    @Override
    public Object invoke() {
        uriHandler.a(release.url);
        return Unit.INSTANCE;
    }
}
