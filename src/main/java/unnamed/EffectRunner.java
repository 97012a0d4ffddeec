package unnamed;

/** Composes an Effect in a restart group of its own. */
public final class EffectRunner {
    private EffectRunner() {
    }

    /** The group runs again, as LambdaDispatcher kind 2 runs it, when a state it read changes. */
    public static void b(Effect effect, Composer composer, int changed) {
        composer.startRestartGroup(-1395466731);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(effect) ? 4 : 2;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            effect.Content(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit>) (c, flags) -> {
                b(effect, c, al5.b(1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
