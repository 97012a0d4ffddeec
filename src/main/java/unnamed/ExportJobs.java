package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * The export job as the export screen starts it (the bodies ExportCoroutine kinds 3 and 4 run):
 * the text is built from the finds, written on the IO dispatcher (BackgroundTask kinds 3 and 4),
 * then the "export" log line and analytics event follow; a file is then shared. Any failure is
 * logged as an error ("could not write …") and sets writeFailed.
 */
public final class ExportJobs {
    private ExportJobs() {
    }

    /** Writes the export to cache/exports/fileName and shares it; the job's IO part runs in scope. */
    public static Job shareFile(TaskScope scope, Context context, ScanController controller, ExportFormat format,
                                FloatingDrawingWidget options, ExportCount count, String fileName, LiveValue writeFailed) {
        String content;
        try {
            content = controller.buildExport(format, options);
        } catch (RuntimeException e) {
            failed(controller, fileName, e, writeFailed);
            return null;
        }
        Handler main = new Handler(Looper.getMainLooper());
        return BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> {
            try {
                File file = (File) new BackgroundTask(context, fileName, content, null, (byte) 3).invoke(coroutineScope, continuation);
                main.post(() -> {
                    try {
                        written(controller, format, options, count, fileName);
                        FileSharing.share(context, file, format.mimeType());
                    } catch (RuntimeException e) {
                        failed(controller, fileName, e, writeFailed);
                    }
                });
            } catch (Exception e) {
                main.post(() -> failed(controller, fileName, e, writeFailed));
            }
            return Unit.INSTANCE;
        });
    }

    /** Writes the export over the document the user picked; nothing is shared afterwards. */
    public static Job saveTo(TaskScope scope, Context context, ScanController controller, ExportFormat format,
                             FloatingDrawingWidget options, ExportCount count, Uri uri, LiveValue writeFailed) {
        String name = uri.getLastPathSegment();
        String content;
        try {
            content = controller.buildExport(format, options);
        } catch (RuntimeException e) {
            failed(controller, name, e, writeFailed);
            return null;
        }
        Handler main = new Handler(Looper.getMainLooper());
        return BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> {
            try {
                new BackgroundTask(context, uri, content, null, (byte) 4).invoke(coroutineScope, continuation);
                main.post(() -> {
                    try {
                        written(controller, format, options, count, name != null ? name : ScanController.defaultFileName(format));
                    } catch (RuntimeException e) {
                        failed(controller, name, e, writeFailed);
                    }
                });
            } catch (Exception e) {
                main.post(() -> failed(controller, name, e, writeFailed));
            }
            return Unit.INSTANCE;
        });
    }

    private static void written(ScanController controller, ExportFormat format, FloatingDrawingWidget options, ExportCount count, String name) {
        controller.logger.log("export", format.displayName + ": " + count.cards + " cards in " + count.rows + " rows to " + name, false);
        controller.analytics.track("export", PairMaps.mapOfPairs(new Object[]{
                new KeyValue("format", new FormatValue(format.id)),
                new KeyValue("cards", new LongValue2(count.cards)),
                new KeyValue("rows", new LongValue2(count.rows)),
                new KeyValue("unresolved_included", new BoolValue(options.includeUnresolved))}));
    }

    private static void failed(ScanController controller, String name, Exception failure, LiveValue writeFailed) {
        controller.logger.log("export", "could not write " + name + ": " + failure, true);
        writeFailed.setValue(Boolean.TRUE);
    }
}
