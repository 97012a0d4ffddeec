/*
 * Lets recomposition restart one of two composables with the modifier they were first called with:
 * invoke picks the target by kind, casts the composer to the type that target takes, and passes
 * the saved changed flags with bit 0 set through Composer.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of PreviewComposables.Placeholder (kind 2) and of CardEffectsScreen.TimeDrivenAnimation (kind 0): calls it again with its modifier. */
public final class ModifierBlock implements Function2<Object, Object, Object> {
    public final ModifierChain modifier;
    public final int changed;
    public final byte kind;

    public ModifierBlock(ModifierChain modifier, int changed, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Any kind other than 0 goes to Placeholder.
        if (kind == 0) {
            CardEffectsScreen.TimeDrivenAnimation(modifier, (UiComposer) composer, Composer.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        PreviewComposables.Placeholder(modifier, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
