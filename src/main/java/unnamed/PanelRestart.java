package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of ExportScreenKt.drawExportPanel (kind 2): calls it again with its arguments. */
public final class PanelRestart implements Function2<Object, Object, Object> {
    public final ScanController controller;
    public final Action trailing;
    public final int changed;
    public final byte kind;

    public PanelRestart(ScanController controller, Action trailing, int changed, byte kind) {
        this.controller = controller;
        this.trailing = trailing;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ExportScreenKt.drawExportPanel(controller, trailing, (UiComposer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
