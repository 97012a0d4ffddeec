package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The end of a list: CONTENT leaves room below the last row so it can scroll clear of the bottom bar. */
public final class FooterContent {
    public static final Function3 CONTENT = (scope, composer, changed) -> {
        Spacers.spacer((Composer) composer, ModifierFactory.height(ModifierFactory.Empty, 88.0f));
        return Unit.INSTANCE;
    };
}
