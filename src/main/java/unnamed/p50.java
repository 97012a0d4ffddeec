/*
 * Draws the advanced settings block, or for kind 2 reruns SearchScreensKt.showScanDetails with
 * stored arguments, as a composable block that takes a composer and changed flags. Each
 * constructor fills its own fields and leaves the other group null, so kind decides which set
 * invoke reads. The settings path opens a layout node, emits one group per section and one group
 * for the two navigation rows, then closes the node.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The advanced part of the settings list: each section's advanced settings (the descriptor index
 * with the identification section), in a column 32 dp apart, then the rows that open the "Card
 * vibration" and "Card effects" pages (openPage opens a page of the sheet).
 */
public final class p50 implements Function2<Object, Object, Object> {
    public final ScanSession session;
    public final MutableStateHolder expandedKeys;
    public final Function1 openPage;
    public final ab2 settingsState;
    public final ab2 downloadState;
    /** Kind 2: SearchScreensKt.showScanDetails's arguments (the settings list leaves them null). */
    public final ScanController controller;
    public final NodeCursor find;
    public final java.util.ArrayList printings;
    public final Function1 add;
    public final kotlin.jvm.functions.Function0 onBack;
    public final int changed;
    public final byte kind;

    /**
     * The kind -1 set here sends invoke down the settings path, and the kind-2 fields stay null.
     */
    public p50(ScanSession session, MutableStateHolder expandedKeys, Function1 openPage, ab2 settingsState, ab2 downloadState) {
        this.session = session;
        this.expandedKeys = expandedKeys;
        this.openPage = openPage;
        this.settingsState = settingsState;
        this.downloadState = downloadState;
        this.controller = null;
        this.find = null;
        this.printings = null;
        this.add = null;
        this.onBack = null;
        this.changed = 0;
        this.kind = -1;
    }

    /**
     * changed holds the flags of the showScanDetails call being rerun.
     */
    public p50(ScanController controller, NodeCursor find, java.util.ArrayList printings, Function1 add, kotlin.jvm.functions.Function0 onBack,
               int changed, byte kind) {
        this.session = null;
        this.expandedKeys = null;
        this.openPage = null;
        this.settingsState = null;
        this.downloadState = null;
        this.controller = controller;
        this.find = find;
        this.printings = printings;
        this.add = add;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 2) {
            // The incoming flags are ignored: the stored flags, with bit 0 set and passed through
            // Composer.updateChangedFlags, go to the rerun.
            SearchScreensKt.showScanDetails(controller, find, printings, add, onBack, (hb1) composer, Composer.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
        }
        hb1 c = (hb1) composer;
        int flags = (Integer) changed;
        // The second argument is false only when the low two bits of flags equal 2; for flags 3 or
        // 0 it is true.
        if (!c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Layouts.startLayout(c, w90.a(new rh(32f, true, new zy0((byte) 1)), v70.g0, c, 6), fd5.i(w72.b, 0f, 14f, 0f, 0f, 13));
        for (Object entry : Section.entries) {
            Section section = (Section) entry;
            // Keying each group by its section's ordinal keeps the sections' slots apart, though
            // the loop calls the same function each time.
            c.startReplaceGroup(section.ordinal());
            SettingsScreens.showCategorySection(session, section, true, (ScanSettings) settingsState.getValue(),
                    (DownloadState) downloadState.getValue(), expandedKeys, c, 0);
            c.endReplaceGroup();
        }
        // Key -1 sets the navigation rows apart from the section groups, which are keyed 0 upward.
        c.startReplaceGroup(-1);
        SettingsScreens.showNavigationRow("Card vibration", null, () -> openPage.invoke(PanelTab.HAPTICS), c, 0);
        SettingsScreens.showNavigationRow("Card effects", null, () -> openPage.invoke(PanelTab.AURA), c, 0);
        c.endReplaceGroup();
        // Closes the node that Layouts.startLayout opened; each start needs this end.
        c.endNode();
        return Unit.INSTANCE;
    }
}
