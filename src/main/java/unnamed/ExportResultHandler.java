package unnamed;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;

/**
 * The "Save to…" picker's result: with a document Uri, launches the export job (ExportCoroutine
 * kind 4) in scope, which writes the finds in the chosen format under the current options into it;
 * a cancelled pick (null) does nothing.
 */
public final class ExportResultHandler implements ArgAction {
    public final TaskScope scope;
    public final LiveValue formatState;
    public final LiveValue finishState;
    public final LiveValue includeUnresolved;
    public final Context context;
    public final ScanController controller;
    public final ExportSummary summary;
    public final LiveValue writeFailed;

    public ExportResultHandler(TaskScope scope, LiveValue formatState, LiveValue finishState, LiveValue includeUnresolved, Context context,
                               ScanController controller, ExportSummary summary, LiveValue writeFailed) {
        this.scope = scope;
        this.formatState = formatState;
        this.finishState = finishState;
        this.includeUnresolved = includeUnresolved;
        this.context = context;
        this.controller = controller;
        this.summary = summary;
        this.writeFailed = writeFailed;
    }

    @Override
    public Object invoke(Object uri) {
        if (uri != null) {
            ExportOptions options = new ExportOptions((Callback) finishState.getValue(), (Boolean) includeUnresolved.getValue());
            CoroutineBuilders.launch(scope, null, null, new ExportCoroutine(context, (Uri) uri, controller, (ExportFormat) formatState.getValue(),
                    options, summary, writeFailed, null, (byte) 4), 3);
        }
        return Unit.INSTANCE;
    }
}
