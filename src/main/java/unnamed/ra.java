package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The Scans screen's back press: it undoes the innermost thing open first (an item's action
 * target, the export view, the analysis view, an item's detail) and closes the screen last.
 */
public final class ra implements Function0<Object> {
    private final Function0 close;
    private final ab2 dialogTarget;
    private final ab2 showExport;
    private final ab2 showAnalysis;
    private final ab2 detailId;

    public ra(Function0 close, ab2 dialogTarget, ab2 showExport, ab2 showAnalysis, ab2 detailId) {
        this.close = close;
        this.dialogTarget = dialogTarget;
        this.showExport = showExport;
        this.showAnalysis = showAnalysis;
        this.detailId = detailId;
    }

    @Override
    public Object invoke() {
        if (dialogTarget.peek() != null) {
            dialogTarget.setValue(null);
        } else if (Boolean.TRUE.equals(showExport.peek())) {
            showExport.setValue(Boolean.FALSE);
        } else if (Boolean.TRUE.equals(showAnalysis.peek())) {
            showAnalysis.setValue(Boolean.FALSE);
        } else if (detailId.peek() != null) {
            detailId.setValue(null);
        } else {
            close.invoke();
        }
        return Unit.INSTANCE;
    }
}
