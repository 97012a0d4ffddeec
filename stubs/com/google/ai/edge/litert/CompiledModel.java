// Stand-in for LiteRT's com.google.ai.edge.litert.CompiledModel. LiteRT is not available on this
// host: create() always fails with a LiteRtException saying so, which sends the app to its own
// fallback (ONNX Runtime). The other members are those callers use on a compiled model.
package com.google.ai.edge.litert;

import java.io.File;
import java.util.List;
import java.util.Set;

public final class CompiledModel implements AutoCloseable {

    /** Which accelerators the model is compiled for. */
    public static final class Options {
        public final Set<Accelerator> accelerators;

        public Options(Set<Accelerator> accelerators) {
            this.accelerators = accelerators;
        }
    }

    private CompiledModel() {
    }

    public static CompiledModel create(String path, Options options, Environment environment) throws LiteRtException {
        if (!new File(path).isFile()) {
            throw new LiteRtException("model file not found: " + path);
        }
        throw new LiteRtException("LiteRT is not available on this host: no runtime to compile "
                + new File(path).getName() + " for " + options.accelerators);
    }

    public TensorType getInputTensorType(String name) {
        throw new IllegalStateException("no compiled model");
    }

    public TensorType getOutputTensorType(String name) {
        throw new IllegalStateException("no compiled model");
    }

    public List<TensorBuffer> createInputBuffers() {
        throw new IllegalStateException("no compiled model");
    }

    public List<TensorBuffer> createOutputBuffers() {
        throw new IllegalStateException("no compiled model");
    }

    public void run(List<TensorBuffer> inputs, List<TensorBuffer> outputs) {
        throw new IllegalStateException("no compiled model");
    }

    @Override
    public void close() {
    }
}
