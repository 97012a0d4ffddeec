/*
 * Recomposes one log line row: when invoked with a composer, it calls DiagnosticsUi.LogEntryRow
 * with the held entry and its saved changed flags, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes one log line row of the diagnostics screen (kind 13). */
public final class EntryRestartBlock implements Function2<Object, Object, Object> {
    public final LogLine entry;
    public final int changed;
    public final byte kind;

    public EntryRestartBlock(LogLine entry, int changed, byte kind) {
        this.entry = entry;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit is set on the saved flags before Composer.updateChangedFlags adjusts them
        // for this call.
        DiagnosticsUi.LogEntryRow(entry, (UiComposer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
