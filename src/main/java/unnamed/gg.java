/*
 * Calls SettingsScreens.showUpdateAndLogCard again when the composer restarts it, using the
 * session and the changed mask saved from the first call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart of SettingsScreens.showUpdateAndLogCard (kind 3). */
public final class gg implements Function2<Object, Object, Object> {
    public final ScanSession session;
    /**
     * The first call's changed mask; invoke reuses it and only checks that the composer's own mask
     * is an Integer.
     */
    public final int changed;
    public final byte kind;
    public gg(ScanSession session, int changed, byte kind) {
        this.session = session;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The lowest bit is ORed in before updateChangedFlags converts the mask, so the card is
        // forced to recompose.
        SettingsScreens.showUpdateAndLogCard(session, (hb1) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
