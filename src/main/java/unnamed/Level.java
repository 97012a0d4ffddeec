package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The fixed items of the review summary grid (item content: scope, composer, changed): BRIEF is
 * the "none" item shown when nothing was chosen, VERBOSE the "end" item, a gap below the grid.
 */
public final class Level {
    public static final Function3<Object, Object, Object, Object> BRIEF = (scope, composer, changed) -> {
        Labels.sectionLabel("None", ModifierFactory.fillMaxWidth(ModifierFactory.Empty), ParticleKind.textMuted, (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    };

    public static final Function3<Object, Object, Object, Object> VERBOSE = (scope, composer, changed) -> {
        Spacers.spacer((Composer) composer, ModifierFactory.height(ModifierFactory.Empty, 8.0F));
        return Unit.INSTANCE;
    };

    private Level() {
    }
}
