/*
 * One restart lambda class serves two settings composables. kind chooses which one is called
 * again, and second and third are cast to that composable's parameter types.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts by kind: 1 SettingsScreens.showToggleWithLabel(checked, label, onChange), 2
 * SettingsScreens.showPrivacySection(shareUsage, onShareUsageChange, expandedKeys).
 */
public final class v43 implements Function2<Object, Object, Object> {
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final int changed;
    public final byte kind;

    public v43(boolean flag, Object second, Object third, int changed, byte kind) {
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The saved flags get their lowest bit set and pass through updateChangedFlags before the
        // call.
        int flags = Composer.updateChangedFlags(this.changed | 1);
        if (kind == 1) {
            SettingsScreens.showToggleWithLabel(flag, (String) second, (Function1) third, (hb1) composer, flags);
        } else {
            SettingsScreens.showPrivacySection(flag, (Function1) second, (MutableStateHolder) third, (hb1) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
