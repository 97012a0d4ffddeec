package unnamed;

import android.content.Context;

/**
 * The export screen's share button: launches the export job (ExportCoroutine kind 3) in scope,
 * which writes the finds in the chosen format under the options to the format's default file name
 * and shares the file; a failure sets writeFailed, which shows the snackbar.
 */
public final class ShareAction implements Action {
    public final ExportOptions options;
    public final ScanController controller;
    public final TaskScope scope;
    public final LiveValue formatState;
    public final Context context;
    public final ExportSummary summary;
    public final LiveValue writeFailed;

    public ShareAction(ExportOptions options, ScanController controller, TaskScope scope, LiveValue formatState, Context context,
                       ExportSummary summary, LiveValue writeFailed) {
        this.options = options;
        this.controller = controller;
        this.scope = scope;
        this.formatState = formatState;
        this.context = context;
        this.summary = summary;
        this.writeFailed = writeFailed;
    }

    @Override
    public void run() {
        ExportFormat format = (ExportFormat) formatState.getValue();
        CoroutineBuilders.launch(scope, null, null, new ExportCoroutine(context, ScanController.defaultFileName(format), controller, format,
                options, summary, writeFailed, null, (byte) 3), 3);
    }
}
