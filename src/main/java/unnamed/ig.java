/*
 * Stores each Boolean value it receives as the session's "Share anonymous usage" preference.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Session setters by kind; 3 turns "Share anonymous usage" on or off. */
public final class ig implements Function1<Object, Object> {
    public final ScanSession session;
    public final byte kind;

    public ig(ScanSession session, byte kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // The kind is not checked when the object is built, so any kind other than 3 throws only
        // when invoked.
        if (kind != 3) {
            throw new IllegalStateException("session setter of kind " + kind);
        }
        session.usagePreferences.setShareUsage((Boolean) value);
        return Unit.INSTANCE;
    }
}
