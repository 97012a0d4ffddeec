package unnamed;

import kotlin.Unit;

/**
 * The loading screen's composables in the decompiled calling convention (composer and changed
 * flags), for the Java callers (LambdaDispatcher's restart lambda): a restart group that skips
 * when the file is unchanged, around the Kotlin function (ScanLoadingScreensKt), which finds the
 * composer itself.
 */
public final class ScanLoadingScreens {
    private ScanLoadingScreens() {
    }

    public static void ModelFileRow(ModelFile file, Composer composer, int changed) {
        composer.startRestartGroup(-1217760412);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(file) ? 4 : 2;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ScanLoadingScreensKt.ModelFileRow(file);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, flags) -> {
                ModelFileRow(file, (Composer) c, Composer.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
