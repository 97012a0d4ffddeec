package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens a fixed page through the URI handler; kind 6 the privacy policy. */
public final class o73 implements Function0<Object> {
    /** The privacy policy page (on the app's example domain, like its other servers). */
    public static final String PRIVACY_POLICY_URL = "https://jalrovex.example/privacy";
    public final sc uriHandler;
    public final byte kind;

    public o73(sc uriHandler, byte kind) {
        this.uriHandler = uriHandler;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 6) {
            throw new IllegalStateException("link of kind " + kind);
        }
        uriHandler.a(PRIVACY_POLICY_URL);
        return Unit.INSTANCE;
    }
}
