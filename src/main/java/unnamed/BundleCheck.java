package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

/** Run under the session lock: whether the bundle's session may be extracted now (kind 0). */
public final class BundleCheck implements Callable<Boolean> {
    private final SessionManager sessions;
    private final Bundle bundle;
    private final byte kind;

    public BundleCheck(SessionManager sessions, Bundle bundle, byte kind) {
        this.sessions = sessions;
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public Boolean call() {
        return sessions.acceptBundle(bundle);
    }
}
