/*
 * For kind 2, shows a muted "No finds yet" line across the full width, then an accent "Scan cards"
 * label made clickable; its click stores true in action. Any other kind throws when invoked, not
 * when constructed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Empty states of lists by kind. Kind 2: the review list has no finds; its action ("Scan cards")
 * sets the screen's state to true.
 */
public final class EmptyStateLambda implements Function3<Object, Object, Object, Object> {
    public final LiveValue action;
    public final byte kind;

    public EmptyStateLambda(LiveValue action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        // The kind check comes first, so nothing is emitted to the composer for an unsupported
        // kind.
        if (kind != 2) {
            throw new IllegalArgumentException("EmptyStateLambda kind " + kind);
        }
        Composer composer = (Composer) composerArg;
        HeaderLambda.text("No finds yet", Modifiers.padding(ModifierFactory.fillMaxWidth(ModifierFactory.Empty), 16.0f, 24.0f, 16.0f, 6.0f),
                ParticleKind.MUTED, 15.0f, y71.PLAIN, composer);
        // A new lambda is made on each invocation; it only writes true, so repeated clicks leave
        // the value true.
        NoArgFunction scan = () -> {
            action.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
        HeaderLambda.text("Scan cards", Clickables.clickable(Modifiers.padding(ModifierFactory.Empty, 16.0f, 6.0f, 16.0f, 6.0f), true, null,
                "Scan cards", scan, composer, 0), ParticleKind.ACCENT, 15.0f, y71.LABEL, composer);
        return Unit.INSTANCE;
    }
}
