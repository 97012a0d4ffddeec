package unnamed

import com.google.ai.edge.litert.CompiledModel
import com.google.ai.edge.litert.Environment
import com.google.ai.edge.litert.TensorBuffer
import com.google.ai.edge.litert.TensorType

/**
 * A LiteRT model as the loader (DeferredAction kind 7) hands it on once a trial run worked: its
 * environment, compiled model, buffers, tensor types and the accelerator label.
 */
class LoadedModel(
    @JvmField val environment: Environment,
    @JvmField val model: CompiledModel,
    @JvmField val inputBuffers: List<TensorBuffer>,
    @JvmField val outputBuffers: List<TensorBuffer>,
    @JvmField val inputType: TensorType,
    @JvmField val outputType: TensorType,
    @JvmField val label: String,
)
