/*
 * Draws the settings sheet's content for the current tab. HAPTICS and AURA each get their page
 * with a back action that sets the tab to LIST. Any other value gets the settings list, wired to
 * the sheet's held states. Writing a new value to tab switches the page on the next composition,
 * and each branch sits in its own replace group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The settings sheet's page (PanelTab): the list (SettingsScreens.showSettingsScreen) with the
 * sheet's state (whether the advanced part is open, the expanded notes, the scroll, the usage
 * opt-in), or the "Card vibration" page (HAPTICS) or the "Card effects" page (AURA), whose back
 * returns to the list.
 */
public final class le3 implements Function3<Object, Object, Object, Object> {
    public final ab2 tab;
    public final ScanSession session;
    public final Function0 onClose;
    public final MutableStateHolder expandedKeys;
    public final m73 scrollState;
    public final Function1 onShareUsageChange;
    public final ab2 advancedExpanded;
    public final ab2 shareUsage;

    public le3(ab2 tab, ScanSession session, Function0 onClose, MutableStateHolder expandedKeys, m73 scrollState, Function1 onShareUsageChange,
               ab2 advancedExpanded, ab2 shareUsage) {
        this.tab = tab;
        this.session = session;
        this.onClose = onClose;
        this.expandedKeys = expandedKeys;
        this.scrollState = scrollState;
        this.onShareUsageChange = onShareUsageChange;
        this.advancedExpanded = advancedExpanded;
        this.shareUsage = shareUsage;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        hb1 c = (hb1) composer;
        int flags = (Integer) changed;
        // shouldExecute gets bit 0 of flags and whether flags & 0x11 differs from 0x10. When it
        // returns false, the rest of the group is skipped and nothing is emitted again.
        if (!c.shouldExecute(flags & 1, (flags & 0x11) != 0x10)) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (tab.getValue() == PanelTab.HAPTICS) {
            // The distinct group keys 1, 2 and 0 keep the pages' slots apart, so switching pages
            // replaces the previous page's group instead of matching it against the new one.
            c.startReplaceGroup(1);
            // session is cast to ScanController for the page. Its back action only sets the tab,
            // so onClose is not called from here.
            VibrationSettingsKt.VibrationSettingsScreen((ScanController) session, () -> {
                tab.setValue(PanelTab.LIST);
                return Unit.INSTANCE;
            }, (UiComposer) c, 0);
            c.endReplaceGroup();
            return Unit.INSTANCE;
        }
        if (tab.getValue() == PanelTab.AURA) {
            c.startReplaceGroup(2);
            CardEffectsScreen.CardEffectsContent((ScanController) session, () -> {
                tab.setValue(PanelTab.LIST);
                return Unit.INSTANCE;
            }, (UiComposer) c, 0);
            c.endReplaceGroup();
            return Unit.INSTANCE;
        }
        c.startReplaceGroup(0);
        // The list gets setters instead of the states themselves. openPage writes whatever page it
        // is given, so passing HAPTICS shows the vibration page on the next composition.
        Function1<Object, Object> onAdvancedChange = open -> {
            advancedExpanded.setValue(open);
            return Unit.INSTANCE;
        };
        Function1<Object, Object> openPage = page -> {
            tab.setValue(page);
            return Unit.INSTANCE;
        };
        // shareUsage is compared with Boolean.TRUE, so a null value reads as false.
        // advancedExpanded is unboxed directly and must hold a Boolean.
        SettingsScreens.showSettingsScreen(session, onClose, (Boolean) advancedExpanded.getValue(), onAdvancedChange, expandedKeys, scrollState,
                Boolean.TRUE.equals(shareUsage.getValue()), onShareUsageChange, openPage, c, 0);
        c.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
