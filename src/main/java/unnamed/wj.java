/*
 * Captures the arguments of a showSettingsContent call so that invoke can re-run it with a new
 * composer. The kind field is stored but never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart of SettingsScreens.showSettingsContent (kind 4). */
public final class wj implements Function2<Object, Object, Object> {
    public final ScanSession session;
    public final Function0 onClose;
    public final int changed;
    public final byte kind;
    public wj(ScanSession session, Function0 onClose, int changed, byte kind) {
        this.session = session;
        this.onClose = onClose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        SettingsScreens.showSettingsContent(session, onClose, (hb1) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
