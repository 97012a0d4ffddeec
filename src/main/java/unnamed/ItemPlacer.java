package unnamed;

import kotlin.jvm.functions.Function2;

/** Composes an ItemProvider's handle (when it has one) in a restart group of its own. */
public final class ItemPlacer {
    private ItemPlacer() {
    }

    /** The group runs again, as LambdaDispatcher kind 11 runs it, when a state it read changes. */
    public static void d(ItemProvider provider, Composer composer, int changed) {
        composer.startRestartGroup(1634379467);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(provider) ? 4 : 2;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Function2<? super Composer, ? super Integer, ?> handle = provider.handle;
            if (handle != null) {
                handle.invoke(composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit>) (c, flags) -> {
                d(provider, c, al5.b(1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
