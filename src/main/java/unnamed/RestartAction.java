/*
 * Runs one of two settings composables again with the same controller and back action when its
 * restart scope recomposes: kind 0 picks CardEffectsContent, and any other kind picks
 * VibrationSettingsScreen.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart of VibrationSettingsKt.VibrationSettingsScreen (kind 3) and of CardEffectsScreen.CardEffectsContent (kind 0). */
public final class RestartAction implements Function2<Object, Object, Object> {
    public final ScanController controller;
    public final NoArgFunction navigateBack;
    /**
     * The changed flags of the first call, reused on each rerun.
     */
    public final int changed;
    public final byte kind;

    public RestartAction(ScanController controller, NoArgFunction navigateBack, int changed, byte kind) {
        this.controller = controller;
        this.navigateBack = navigateBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 0) {
            // The invoke's own changed argument is ignored; changed | 1 sets the lowest bit before
            // updateChangedFlags.
            CardEffectsScreen.CardEffectsContent(controller, navigateBack, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
        }
        // Every kind except 0 lands here, including 3.
        VibrationSettingsKt.VibrationSettingsScreen(controller, navigateBack, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
