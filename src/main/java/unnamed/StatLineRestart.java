package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of ScanResultsUiKt.StatLine (kind 0 of c5 in the first commit, a name the settings rows hold). */
public final class StatLineRestart implements Function2<Object, Object, Object> {
    public final String label;
    public final String value;
    public final String note;
    public final int changed;
    public final int defaults;
    public final byte kind;

    public StatLineRestart(String label, String value, String note, int changed, int defaults, byte kind) {
        this.label = label;
        this.value = value;
        this.note = note;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ScanResultsUiKt.StatLine(label, value, note, (hb1) composer, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
