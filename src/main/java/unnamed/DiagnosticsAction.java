package unnamed;

import android.content.Context;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The diagnostics screen's buttons. "benchmark" runs the device benchmark (its lines go to the log,
 * tagged "bench") off the main thread, with benchmarking true while it runs so a second run cannot
 * start. "export" (kind 1) writes the app log and shares it; when the file cannot be written,
 * exportFailed turns true and the screen says so.
 */
public final class DiagnosticsAction implements Function0<Object> {
    public final byte kind;
    public final TaskScope scope;
    public final Context context;
    public final ScanController controller;
    /** benchmarking for kind 0, exportFailed for kind 1. */
    public final LiveValue flag;

    public DiagnosticsAction(TaskScope scope, LiveValue benchmarking, Context context, ScanController controller) {
        this.kind = 0;
        this.scope = scope;
        this.flag = benchmarking;
        this.context = context;
        this.controller = controller;
    }

    public DiagnosticsAction(TaskScope scope, Context context, ScanController controller, LiveValue exportFailed, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.context = context;
        this.controller = controller;
        this.flag = exportFailed;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (receiver, continuation) -> {
                if (!LogSender.send(context)) {
                    flag.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }
        if ((Boolean) flag.getValue()) {
            return Unit.INSTANCE;
        }
        flag.setValue(Boolean.TRUE);
        File modelRoot = controller.modelStore.rootDir;
        HashIndex index = controller.pipeline.index;
        InputSize size = controller.pipeline.detectorSpecInUse;
        BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, (receiver, continuation) -> {
            try {
                new DeviceBenchmark(context).runAll(modelRoot, index, size != null ? size : InputSize.values()[0]);
            } catch (RuntimeException e) {
                controller.logger.log("bench", "benchmark stopped: " + e, true);
            } finally {
                flag.setValue(Boolean.FALSE);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
