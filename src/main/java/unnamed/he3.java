/*
 * Calls SettingsScreens.showCategorySection again when the composer restarts that section. The
 * category, settings, download state and expanded keys are saved from the first call and passed
 * back unchanged with the new composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart of SettingsScreens.showCategorySection (kind 0 after an empty category, 1 after a drawn one). */
public final class he3 implements Function2<Object, Object, Object> {
    public final ScanSession session;
    public final Section category;
    public final boolean advanced;
    public final ScanSettings settings;
    public final DownloadState downloadState;
    public final MutableStateHolder expandedKeys;
    /**
     * The changed mask of the first call; invoke passes this value on, not the mask the composer
     * hands to invoke.
     */
    public final int changed;
    public final byte kind;
    public he3(ScanSession session, Section category, boolean advanced, ScanSettings settings, DownloadState downloadState,
               MutableStateHolder expandedKeys, int changed, byte kind) {
        this.session = session;
        this.category = category;
        this.advanced = advanced;
        this.settings = settings;
        this.downloadState = downloadState;
        this.expandedKeys = expandedKeys;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The lowest bit is ORed into the saved mask before updateChangedFlags converts it.
        // Compose's changed masks use that bit to force recomposition, so the section is composed
        // again even when its arguments compare equal.
        SettingsScreens.showCategorySection(session, category, advanced, settings, downloadState, expandedKeys, (hb1) composer,
                Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
