package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The hint under the scan screen's printing rows when there are two or more: which row to tap. */
public final class PrintingsHints implements Function3<Object, Object, Object, Object> {
    public static final PrintingsHints HINT = new PrintingsHints();

    private PrintingsHints() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        TextStyleSpec style = FontCache.createTextStyleForWeight(FontCache.INSTANCE, 12.0f, null, 0.0f, 14);
        VsCodeLifecycle.text("Tap the printing this copy is; its price follows.", Modifiers.edgePadding(ModifierCompanion.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 13),
                ParticleKind.MUTED, null, 0L, 0L, null, 0L, 0, false, 0, 0, style, c, 0, 0, 131064);
        return Unit.INSTANCE;
    }
}
