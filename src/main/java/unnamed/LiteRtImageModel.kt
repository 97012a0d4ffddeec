package unnamed

import android.os.Process
import com.google.ai.edge.litert.TensorBuffer
import com.google.ai.edge.litert.TensorType
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.nio.channels.FileChannel
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs a model with one image input and one tensor output through LiteRT. Every backend other
 * than [Backend.LITERT_CPU] gets a single worker thread that does all of the model's work.
 */
class LiteRtImageModel(file: File, backend: Backend, @JvmField val name: String) : OnnxModelRunner {

    /**
     * Makes close idempotent: only the first call releases the model and the worker.
     */
    val closed = AtomicBoolean(false)

    // Non-CPU backends run every model call on this one thread; null runs them on the caller.
    val executor: ExecutorService?

    val compiledModel: ModelRunner
    val outputName: String
    val imageOptions: ImageSpec
    val outputShape: IntArray
    val outputSize: Int

    // Allocated once; [run] is called per frame.
    val pixels: FloatArray
    val pixelView: FloatBuffer

    init {
        require(backend.isLiteRt()) { "$name: ${backend.label} is not a LiteRT backend" }
        require(file.isFile) { "$name: ${file.path} not found" }

        // Only the tensor signature is read from the file here, with little-endian byte order.
        val signature = RandomAccessFile(file, "r").use { raf ->
            val buffer = raf.channel.map(FileChannel.MapMode.READ_ONLY, 0L, raf.length())
                .order(ByteOrder.LITTLE_ENDIAN)
            FlatModelReader.readTensors(buffer)
        }
        val outputs = signature.second
        val inputs = signature.first
        // Exactly one input is required. Extra outputs are allowed, but only the first one's shape
        // is used as a fallback.
        require(inputs.size == 1 && outputs.isNotEmpty()) {
            "$name: ${file.name} has ${inputs.size} inputs and ${outputs.size} outputs; one image in, one tensor out expected"
        }

        // The worker exists before the model is built, so the model is created on the same thread
        // that later runs and closes it.
        executor = if (backend == Backend.LITERT_CPU) null else
            Executors.newSingleThreadExecutor(NamedThreadFactory(this, 1))

        compiledModel = try {
            runOnExecutor { ModelRunner(file, backend, signature) }
        } catch (e: Throwable) {
            // The model failed to build, so the worker thread is shut down rather than left
            // running.
            executor?.shutdown()
            throw e
        }
        outputName = compiledModel.outputName

        val outputType = compiledModel.outputType
        val inputType = compiledModel.inputType
        // Shapes come from the compiled model's tensor types and fall back to the file's signature
        // when those have no layout.
        val inputShape = inputType.layout?.dimensions?.toIntArray()
            ?: inputs[0].shape
        val metadataOutputShape = outputType.layout?.dimensions?.toIntArray()
            ?: outputs[0].shape

        val rejection = when {
            inputShape.size != 4 ->
                "input ${inputs[0].name} is not an image tensor (${inputShape.asList()})"

            inputType.elementType != TensorType.ElementType.FLOAT ->
                "input is ${inputType.elementType}, only float32 inputs are packed"

            outputType.elementType != TensorType.ElementType.FLOAT ->
                "output is ${outputType.elementType}, only float32 outputs are read"

            else -> null
        }
        // The model already exists at this point, so the rejection closes it and the worker before
        // throwing.
        rejection?.let {
            close()
            throw IllegalArgumentException("$name: $it")
        }
        // Batch leading. A size-3 axis is an ambiguity by itself, so require the other one to be
        // positive channel evidence instead of inferring the layout from axis 1.
        val channelAxis1 = inputShape[1] == 3
        // For example, [1,3,224,224] is NCHW and [1,224,224,3] is NHWC, while [1,3,224,3] stays
        // NHWC.
        val channelsFirst = channelAxis1 && inputShape[3] != 3
        val imageWidth = if (channelsFirst) inputShape[3] else inputShape[2]
        val imageHeight = if (channelsFirst) inputShape[2] else inputShape[1]
        imageOptions = ImageSpec(
            imageWidth, imageHeight,
            if (channelsFirst) Layout.NCHW else Layout.NHWC,
            Normalization.RAW_0_255,
        )

        // Unknown (negative) dimensions count as 1.
        outputShape = IntArray(metadataOutputShape.size) { i ->
            val extent = metadataOutputShape[i]
            // For example, [-1,1000] becomes [1,1000], so outputSize is 1000.
            if (extent < 0) 1 else extent
        }
        outputSize = ArrayUtil.product(outputShape)

        // For example, a 224x224 input packs 150528 floats. This one buffer is rewritten by every
        // call to run.
        pixels = FloatArray(imageWidth * imageHeight * 3)
        pixelView = FloatBuffer.wrap(pixels)
    }

    /**
     * Writes the model's output for [image] in [format] into the start of [output], which may be
     * longer than [outputSize].
     */
    override fun run(
        image: ByteArray,
        format: ImageLayout,
        output: FloatArray,
    ) {
        // Checked before any packing or inference, so a short buffer leaves the shared pixels
        // untouched.
        require(output.size >= outputSize) { "$name: output buffer ${output.size} < $outputSize" }
        UrlCodec.writeNormalizedImage(
            image,
            format,
            imageOptions,
            pixels,
            pixelView
        )
        if (executor == null) {
            runInference(output)
            return
        }
        // The worker takes the caller's priority only within URGENT_AUDIO..DEFAULT. Callers below
        // default priority leave the worker at whatever priority it last had.
        val caller = Process.getThreadPriority(Process.myTid())
        runOnExecutor {
            if (caller in Process.THREAD_PRIORITY_URGENT_AUDIO..Process.THREAD_PRIORITY_DEFAULT)
                Process.setThreadPriority(caller)
            runInference(output)
        }
    }

    override fun getName(): String = compiledModel.label

    override fun getInfo2(): ImageSpec = imageOptions

    override fun getShape2(): IntArray = outputShape

    val outputTensor: String
        get() = outputName

    /**
     * Blocks the caller until the task has finished on the worker.
     */
    fun <R> runOnExecutor(task: () -> R): R {
        if (executor == null) return task()
        // A failure on the worker is rethrown as its own cause.
        return try {
            executor.submit<R> { task() }.get()
        } catch (e: ExecutionException) {
            // Throws the task's own exception, so callers see the same error as on the CPU path.
            throw e.cause ?: e
        }
    }

    override fun close() {
        val executor = executor
        if (!closed.compareAndSet(false, true)) return
        try {
            // The model is released on the worker thread. The worker is shut down even if that
            // release throws.
            runOnExecutor { compiledModel.close() }
        } finally {
            executor?.shutdown()
        }
    }

    /** Runs the model on the packed [pixels] and copies the first [outputSize] floats into [output]. */
    fun runInference(output: FloatArray) {
        val compiledModel = compiledModel
        val inputs = compiledModel.inputBuffers
        val outputs = compiledModel.outputBuffers
        (inputs[0] as TensorBuffer).writeFloat(pixels)
        compiledModel.model.run(inputs, outputs)
        val result = (outputs[0] as TensorBuffer).readFloat()
        check(result.size >= outputSize) {
            "$name: LiteRT returned ${result.size} floats, the output holds $outputSize"
        }
        // Only the first outputSize floats of output are written. Any remainder keeps its old
        // contents.
        System.arraycopy(result, 0, output, 0, outputSize)
    }

    companion object {
        @JvmField
        val DEFAULT_OPTIONS = lazy { ReservedClassifierOptions() }
    }
}
