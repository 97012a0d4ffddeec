/*
 * Captures one showNavigationRow call's title, subtitle, click handler and flags so Compose can
 * rerun the row.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart of SettingsScreens.showNavigationRow. */
public final class c5 implements Function2<Object, Object, Object> {
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final int changed;
    public c5(String title, String subtitle, Function0 onClick, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // Reuses the stored flags with the lowest bit set, passed through
        // Composer.updateChangedFlags.
        SettingsScreens.showNavigationRow(title, subtitle, onClick, (hb1) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
