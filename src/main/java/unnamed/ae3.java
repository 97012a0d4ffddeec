/*
 * Reruns one of two settings rows when Compose restarts its group. Each constructor fills the
 * fields for one target and leaves the other's field null. invoke then passes the stored arguments
 * back together with the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart of SettingsScreens.showChoiceRow (made with a SettingsChoice) or of
 * SettingsScreens.showSettingRow (made with the expanded keys).
 */
public final class ae3 implements Function2<Object, Object, Object> {
    public final ScanSession session;
    public final Option item;
    public final SettingsChoice choice;
    public final ScanSettings settings;
    public final MutableStateHolder expandedKeys;
    public final int changed;

    public ae3(ScanSession session, Option item, SettingsChoice choice, ScanSettings settings, int changed) {
        this.session = session;
        this.item = item;
        this.choice = choice;
        this.settings = settings;
        // A null here is what later routes invoke to showChoiceRow.
        this.expandedKeys = null;
        this.changed = changed;
    }

    public ae3(ScanSession session, Option item, ScanSettings settings, MutableStateHolder expandedKeys, int changed) {
        this.session = session;
        this.item = item;
        this.choice = null;
        this.settings = settings;
        this.expandedKeys = expandedKeys;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        int flags = Composer.updateChangedFlags(this.changed | 1);
        // The target is chosen by expandedKeys alone, not by choice.
        if (expandedKeys != null) {
            SettingsScreens.showSettingRow(session, item, settings, expandedKeys, (hb1) composer, flags);
        } else {
            SettingsScreens.showChoiceRow(session, item, choice, settings, (hb1) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
