package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The container of the diagnostics screen's log (its SelectionContainer): composes the content in
 * place. The stand-in runtime has no text selection, so the lines show as plain text.
 */
public final class LogContainers {
    private LogContainers() {
    }

    public static void container(UiModifier modifier, Function2 content, Composer composer, int changed) {
        composer.startReplaceGroup(-1208209211);
        content.invoke(composer, changed >> 3 & 0xe);
        composer.endReplaceGroup();
    }
}
