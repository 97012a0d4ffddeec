/*
 * The constructor builds a model that is ready to run. For the backend it picks an ordered list of
 * accelerator plans. For each plan it tries to compile the file, make buffers and run once on a
 * zero-filled input, and it keeps the first plan that gets through. A failed plan closes what it
 * made and adds a line to the failure list. The instance owns the environment, the model and the
 * buffers until close releases them.
 */
package unnamed

import com.google.ai.edge.litert.Accelerator
import com.google.ai.edge.litert.CompiledModel
import com.google.ai.edge.litert.Environment
import com.google.ai.edge.litert.TensorBuffer
import com.google.ai.edge.litert.TensorType
import java.io.File

/**
 * A .tflite model compiled by LiteRT for [backend], with its buffers allocated and one trial run
 * done. GPU and NPU are tried first when LiteRT offers them, then the CPU; every failed choice is
 * named in the exception when none works.
 */
class ModelRunner(file: File, backend: Backend, signature: kotlin.Pair<List<TensorSpec>, List<TensorSpec>>) : AutoCloseable {
    val environment: Environment = Environment.create()
    val model: CompiledModel
    val inputBuffers: List<TensorBuffer>
    val outputBuffers: List<TensorBuffer>
    val inputType: TensorType
    val outputType: TensorType
    val inputName: String = signature.first[0].name
    val outputName: String = signature.second[0].name
    /** The accelerator choice that worked, e.g. "litert-gpu" or "litert-cpu (gpu unavailable)". */
    val label: String

    init {
        try {
            // If the available accelerators cannot be read, none count as available, so a GPU or
            // NPU request falls back to the CPU-only plan.
            val available = try {
                environment.availableAccelerators
            } catch (e: Exception) {
                emptySet()
            }
            // Plans are tried in list order, and each list ends with a CPU-only plan, so a device
            // without the requested accelerator still gets a model, and label records why.
            val plans: List<kotlin.Pair<Set<Accelerator>, String>> = when (backend) {
                Backend.LITERT_GPU -> if (Accelerator.GPU in available) listOf(
                    setOf(Accelerator.GPU) to "litert-gpu",
                    setOf(Accelerator.GPU, Accelerator.CPU) to "litert-gpu+cpu (not every op on the gpu)",
                    setOf(Accelerator.CPU) to "litert-cpu (gpu failed)",
                ) else listOf(setOf(Accelerator.CPU) to "litert-cpu (gpu unavailable)")
                Backend.LITERT_NPU -> if (Accelerator.NPU in available) listOf(
                    setOf(Accelerator.NPU, Accelerator.CPU) to "litert-npu+cpu",
                    setOf(Accelerator.CPU) to "litert-cpu (npu failed)",
                ) else listOf(setOf(Accelerator.CPU) to "litert-cpu (npu unavailable)")
                else -> listOf(setOf(Accelerator.CPU) to "litert-cpu")
            }
            val failures = ArrayList<String>()
            var lastError: Exception? = null
            var loaded: Loaded? = null
            for ((accelerators, planLabel) in plans) {
                // Lowercased names joined with "+", e.g. {GPU, CPU} gives "gpu+cpu", used to tag
                // failure lines.
                val plan = accelerators.joinToString("+") { it.name.lowercase() }
                val compiled = try {
                    CompiledModel.create(file.path, CompiledModel.Options(accelerators), environment)
                } catch (e: Exception) {
                    lastError = e
                    // Only the first line of the message is kept, so a long native error stays
                    // short in the final exception; a null message shows as "null".
                    failures.add("$plan: ${e.message?.lineSequence()?.firstOrNull()}")
                    continue
                }
                var inputs: List<TensorBuffer>? = null
                var outputs: List<TensorBuffer>? = null
                try {
                    val inType = compiled.getInputTensorType(inputName)
                    val outType = compiled.getOutputTensorType(outputName)
                    inputs = compiled.createInputBuffers()
                    outputs = compiled.createOutputBuffers()
                    // The input size is the product of the dimensions, each taken as at least 1,
                    // e.g. [-1, 224, 224, 3] gives 150528 zeros.
                    val dimensions = inType.layout?.dimensions ?: throw IllegalStateException("input layout unknown")
                    inputs[0].writeFloat(FloatArray(dimensions.fold(1) { n, d -> n * maxOf(d, 1) }))
                    // The trial run shows this plan can execute and not just compile; a failure
                    // here moves on to the next plan.
                    compiled.run(inputs, outputs)
                    loaded = Loaded(compiled, inputs, outputs, inType, outType, planLabel)
                    break
                } catch (e: Exception) {
                    lastError = e
                    failures.add("$plan run: ${e.message?.lineSequence()?.firstOrNull()}")
                    // This plan's buffers and compiled model are closed here because nothing else
                    // will own them; the environment stays open for later plans.
                    inputs?.forEach { it.close() }
                    outputs?.forEach { it.close() }
                    compiled.close()
                }
            }
            // lastError becomes the cause, so the stack trace of the last failure is kept.
            val result = loaded ?: throw IllegalStateException(
                "LiteRT could not run ${file.name} (${failures.joinToString("; ")})", lastError
            )
            model = result.model
            inputBuffers = result.inputs
            outputBuffers = result.outputs
            inputType = result.inputType
            outputType = result.outputType
            label = result.label
        } catch (e: Throwable) {
            environment.close()
            throw e
        }
    }

    /**
     * Closes in reverse order of creation: buffers, then the model, then the environment it was
     * compiled in.
     */
    override fun close() {
        inputBuffers.forEach { it.close() }
        outputBuffers.forEach { it.close() }
        model.close()
        environment.close()
    }

    /**
     * Carries one successful plan's results out of the loop, so each val is assigned once after
     * it.
     */
    private class Loaded(
        val model: CompiledModel,
        val inputs: List<TensorBuffer>,
        val outputs: List<TensorBuffer>,
        val inputType: TensorType,
        val outputType: TensorType,
        val label: String,
    )
}
