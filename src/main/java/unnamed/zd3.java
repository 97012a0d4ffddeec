/*
 * Re-runs one of two settings composables, chosen by kind, with the session and two more arguments
 * captured at first composition. The second and third values are held as Object and cast to the
 * types the chosen composable takes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts by kind: 0 SettingsScreens.showModelDownloadSection(session, state, expandedKeys), 1
 * SettingsScreens.showSettingItem(session, item, settings).
 */
public final class zd3 implements Function2<Object, Object, Object> {
    public final ScanSession session;
    public final Object second;
    public final Object third;
    public final int changed;
    public final byte kind;

    public zd3(ScanSession session, Object second, Object third, int changed, byte kind) {
        this.session = session;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // this.changed is the captured flags, not the invoke parameter of the same name; bit 0 is
        // set, so 8 becomes 9.
        int flags = Composer.updateChangedFlags(this.changed | 1);
        // Any kind other than 0 takes the setting-item branch; a kind that does not match the
        // captured values' types fails at the casts.
        if (kind == 0) {
            SettingsScreens.showModelDownloadSection(session, (DownloadState) second, (MutableStateHolder) third, (hb1) composer, flags);
        } else {
            SettingsScreens.showSettingItem(session, (Option) second, (ScanSettings) third, (hb1) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
