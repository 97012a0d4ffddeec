/*
 * Composes one layout node inside a replace group, with a background that has 12-dp rounded
 * corners, the message text, and a text action after it only when onAction is given.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** A one-line message on a panel with an action word at its end (the Scans list's and search's notices). */
public final class MessageBars {
    private MessageBars() {
    }

    public static void bar(String message, String actionLabel, Function0 onAction, Composer composer) {
        // The group opened here is closed at the end, so the composer's group structure stays
        // balanced around the node.
        composer.startReplaceGroup(-1025469350);
        ModifierChain panel = fd5.g(Backgrounds.background(tg3.c(w72.b, 1.0f), ParticleKind.PANEL, RoundedShapes.rounded(12.0f)), 14.0f, 8.0f, 0);
        Layouts.startLayout(composer, m23.a(new rh(10.0f, true, new zy0((byte) 1)), v70.e0, composer, 0), panel);
        ou3.b(message, new cv1(1.0f, true), ParticleKind.TEXT, null, 0L, 0L, null, 0L, 2, false, 2, 0,
                FontCache.createTextStyleForWeight(FontCache.INSTANCE, 13.0f, null, 0.0f, 14), composer, 0, 0, 0x1f7f8);
        // With no action only the text is shown, and actionLabel goes unused.
        if (onAction != null) {
            Actions.TextAction(actionLabel, onAction, null, ParticleKind.ACCENT, 0.0f, true, composer, 0, 16);
        }
        // The node is closed before its group, in reverse order of opening.
        composer.endNode();
        composer.endReplaceGroup();
    }
}
