package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

/** The review card's bottom bar (InfoBanner content): back to the previous card, skip this one, open the picker. */
public final class TrailingContent implements Function3 {
    public final Action onUndo;
    public final Action onKeep;
    public final Action onFinish;
    public final byte kind;

    public TrailingContent(Action onUndo, Action onKeep, Action onFinish, byte kind) {
        this.onUndo = onUndo;
        this.onKeep = onKeep;
        this.onFinish = onFinish;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        button("previous", this.onUndo, composer);
        button("skip", this.onKeep, composer);
        button("not listed", this.onFinish, composer);
        return Unit.INSTANCE;
    }

    private static void button(String label, Action action, Composer composer) {
        Actions.TextAction(label, () -> {
            action.run();
            return Unit.INSTANCE;
        }, null, ParticleKind.TEXT, 0.0F, true, composer, 0, 52);
    }
}
