package unnamed;

import kotlin.jvm.functions.Function0;

/** The app's dialogs, drawn over the screen they belong to. */
public final class Dialogs {
    private Dialogs() {
    }

    /**
     * A question over a dimmed screen: title, message, "cancel" (onDismiss) and the confirm label
     * (onConfirm, then onDismiss: the dialog closes once the action has run). While busy both
     * buttons are inert.
     */
    public static void ConfirmDialog(String title, String message, String confirmLabel, Function0 onConfirm, Function0 onDismiss,
                                     boolean busy, Composer composer, int changed) {
        composer.startReplaceGroup(-1794340019);
        ModifierChain backdrop = Backgrounds.background(tg3.c, ParticleKind.backdrop, SharpShape.INSTANCE);
        Layouts.startLayout(composer, Boxes.measurePolicy(Alignments.BOX_CENTER, false), backdrop);
        ModifierChain panel = fd5.g(Backgrounds.background(Sizing.widthInDefault(fd5.g(w72.b, 24.0f, 0.0f, 0), 0.0f, 420.0f, 2),
                ParticleKind.SURFACE, RoundedShapes.rounded(16.0f)), 20.0f, 18.0f, 0);
        Layouts.startLayout(composer, w90.a(new rh(12.0f, true, new zy0((byte) 1)), v70.g0, composer, 0), panel);
        ou3.b(title, null, ParticleKind.TEXT, null, 0L, 0L, null, 0L, 0, false, 0, 0,
                FontCache.createDefaultTextStyle(6, 20.0f), composer, 0, 0, 0x1fffa);
        ou3.b(message, null, ParticleKind.TEXT_2, null, 0L, 0L, null, 0L, 0, false, 0, 0,
                FontCache.createTextStyleForWeight(FontCache.INSTANCE, 14.0f, null, 0.0f, 14), composer, 0, 0, 0x1fffa);
        Layouts.startLayout(composer, m23.a(new rh(16.0f, true, new zy0((byte) 1)), v70.e0, composer, 0), tg3.c(w72.b, 1.0f));
        fq5.a(composer, new cv1(1.0f, true));
        Actions.TextAction("cancel", onDismiss, null, 0L, 0.0f, !busy, composer, 0, 24);
        Actions.TextAction(confirmLabel, () -> {
            onConfirm.invoke();
            return onDismiss.invoke();
        }, null, ParticleKind.ERROR, 0.0f, !busy, composer, 0, 16);
        composer.endNode();
        composer.endNode();
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** ConfirmDialog with an optional message (none when null). */
    public static void confirm(String title, String message, String confirmLabel, Function0 onConfirm, Function0 onDismiss, boolean busy,
                               Composer composer, int changed) {
        ConfirmDialog(title, message == null ? "" : message, confirmLabel, onConfirm, onDismiss, busy, composer, changed);
    }
}
