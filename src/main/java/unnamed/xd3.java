/*
 * Stores the arguments of one showDivider call so that invoke can call it again with a new
 * composer. The stored flags are passed on with bit 1 set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart of SettingsScreens.showDivider (the collapsible part). */
public final class xd3 implements Function2<Object, Object, Object> {
    public final boolean visible;
    public final xb0 content;
    public final int changed;
    public xd3(boolean visible, xb0 content, int changed) {
        this.visible = visible;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        SettingsScreens.showDivider(visible, content, (hb1) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
