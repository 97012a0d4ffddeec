package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * The diagnostics screen's producer of the runtime choices: the keys of the runtimes whose model
 * files are installed for the detector size in use (the first size when none is loaded yet), or
 * ONNX Runtime CPU alone when none is.
 */
public final class RuntimeListProducer extends SuspendBlock {
    public final ScanController controller;
    public final byte kind;
    private Object state;

    public RuntimeListProducer(ScanController controller, mg0 completion, byte kind) {
        super(2, completion);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public mg0 create(Object value, mg0 completion) {
        RuntimeListProducer producer = new RuntimeListProducer(controller, completion, kind);
        producer.state = value;
        return producer;
    }

    @Override
    public Object invokeSuspend(Object result) {
        sl5.d(result);
        InputSize size = controller.pipeline.detectorSpecInUse;
        List<Backend> available = ModelLoader.listAvailableBackends(controller.modelStore.rootDir,
                size != null ? size : InputSize.values()[0]);
        List<String> keys = new ArrayList<>();
        if (available != null) {
            for (Backend backend : available) {
                keys.add(backend.key);
            }
        }
        if (keys.isEmpty()) {
            keys.add(Backend.ORT_CPU.key);
        }
        ((LiveValue) state).set(keys);
        return Unit.INSTANCE;
    }
}
