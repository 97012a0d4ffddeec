/*
 * Holds the arguments of one showSectionHeader call so that call can be run again. invoke replays
 * it with the stored modifier, text and defaults, and with the composer it is handed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart of SettingsScreens.showSectionHeader. */
public final class ne3 implements Function2<Object, Object, Object> {
    public final int changed;
    public final int defaults;
    public final z72 modifier;
    public final String text;
    public ne3(int changed, int defaults, z72 modifier, String text) {
        this.changed = changed;
        this.defaults = defaults;
        this.modifier = modifier;
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // Bit 0 is set on the stored flags before updateChangedFlags. The changed argument is only
        // null-checked by the line above and is otherwise unused.
        SettingsScreens.showSectionHeader(Composer.updateChangedFlags(this.changed | 1), defaults, (hb1) composer, modifier, text);
        return Unit.INSTANCE;
    }
}
