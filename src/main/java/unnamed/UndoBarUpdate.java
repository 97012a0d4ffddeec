/*
 * Keeps UndoBar's arguments so the composer can run UndoBar again when its group must recompose;
 * invoke hands them back unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** UndoBar's restart lambda (kind 11): calls UndoBar again with its arguments. */
public final class UndoBarUpdate implements Function2<Object, Object, Object> {
    public final String message;
    public final NoArgFunction onUndo;
    public final ModifierChain modifier;
    public final int changed;
    public final byte kind;

    public UndoBarUpdate(String message, NoArgFunction onUndo, ModifierChain modifier, int changed, byte kind) {
        this.message = message;
        this.onUndo = onUndo;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changedArg is not read; the stored flags with bit 0 set go through
        // Composer.updateChangedFlags.
        UndoBarKt.UndoBar(message, onUndo, modifier, (UiComposer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
