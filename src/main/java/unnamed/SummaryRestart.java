/*
 * Restart lambda for the summary drawing: the composer calls invoke to recompose it, which draws
 * the held summary again and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of ExportScreenKt.drawSummary (kind 15; LambdaDispatcher's kind 15 is the same call). */
public final class SummaryRestart implements Function2<Object, Object, Object> {
    public final ExportSummary summary;
    public final int changed;
    public final byte kind;

    public SummaryRestart(ExportSummary summary, int changed, byte kind) {
        this.summary = summary;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is unused; the saved flags get bit 0 set before they are updated.
        ExportScreenKt.drawSummary(summary, (UiComposer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
