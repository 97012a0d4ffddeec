/*
 * Reruns SettingsScreens.showSettingsScreen with every argument of the call it was built for, when
 * the composer invokes it with a composer and flags. The fields are set once and only read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart of SettingsScreens.showSettingsScreen. */
public final class pe3 implements Function2<Object, Object, Object> {
    public final ScanSession session;
    public final Function0 onDone;
    public final boolean advancedExpanded;
    public final Function1 onAdvancedChange;
    public final MutableStateHolder expandedKeys;
    public final m73 scrollState;
    public final boolean shareUsage;
    public final Function1 onShareUsageChange;
    public final Function1 advancedHandler;
    /**
     * The changed flags of the restarted call, not of the rerun.
     */
    public final int changed;
    public pe3(ScanSession session, Function0 onDone, boolean advancedExpanded, Function1 onAdvancedChange, MutableStateHolder expandedKeys,
               m73 scrollState, boolean shareUsage, Function1 onShareUsageChange, Function1 advancedHandler, int changed) {
        this.session = session;
        this.onDone = onDone;
        this.advancedExpanded = advancedExpanded;
        this.onAdvancedChange = onAdvancedChange;
        this.expandedKeys = expandedKeys;
        this.scrollState = scrollState;
        this.shareUsage = shareUsage;
        this.onShareUsageChange = onShareUsageChange;
        this.advancedHandler = advancedHandler;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // Bit 0 is set on the stored flags, which pass through Composer.updateChangedFlags, so the
        // rerun is forced.
        SettingsScreens.showSettingsScreen(session, onDone, advancedExpanded, onAdvancedChange, expandedKeys, scrollState, shareUsage,
                onShareUsageChange, advancedHandler, (hb1) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
