/*
 * Runs an ONNX image model through ONNX Runtime. The constructor configures a session, optionally
 * with the XNNPACK provider. It reads the first input's shape to pick NCHW or NHWC layout and the
 * image size, then allocates one direct input buffer wrapped by a tensor that every run reuses.
 * run fills that buffer from image bytes, runs the session and copies the first output into the
 * caller's array. close releases the tensor and the session, after which the model cannot run
 * again.
 */
package unnamed;

import ai.onnxruntime.NodeInfo;
import ai.onnxruntime.OnnxTensor;
import ai.onnxruntime.OnnxValue;
import ai.onnxruntime.OrtEnvironment;
import ai.onnxruntime.OrtException;
import ai.onnxruntime.OrtSession;
import ai.onnxruntime.TensorInfo;
import ai.onnxruntime.ValueInfo;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Collections;
import java.util.Map;

public final class OnnxImageModel implements OnnxModelRunner {

    public final OrtEnvironment environment;

    public final OrtSession session;

    public final String inputName;

    /**
     * Input dimensions with every dynamic, negative size replaced by 1; also the shape of the
     * reused input tensor.
     */
    public final long[] inputShape;

    public final Preprocessor preprocessor;

    /**
     * Holds ort-xnnpack, a CPU label carrying the XNNPACK failure message, or an empty string when
     * XNNPACK was not requested; getName returns it.
     */
    public final String executionProviderName;

    /**
     * Declared output dimensions with dynamic ones read as 1; run sizes its copy from the actual
     * result instead.
     */
    public final int[] outputShape;

    public final FloatBuffer inputBuffer;

    public final OnnxTensor inputTensor;

    /**
     * Scratch array with the same float count as the input buffer, handed to the image writer on
     * each run.
     */
    public final float[] workBuffer;

    public final String name;

    public static final LazyValue lazyDefault$delegate = new LazyValue(new ComponentFactory((byte) 19));

    public OnnxImageModel(byte[] modelBytes, Normalization normalization, PreprocessConfig preprocessConfig, String name) throws OrtException, IOException {
        String providerName;
        this.name = name;
        OrtEnvironment environment = OrtEnvironment.getEnvironment();
        this.environment = environment;
        OrtSession.SessionOptions sessionOptions = new OrtSession.SessionOptions();
        sessionOptions.setOptimizationLevel(preprocessConfig.optimizationLevel);
        int threads = preprocessConfig.threads;
        if (preprocessConfig.useXnnpack) {
            int threadCount = preprocessConfig.threadCount;
            // A non-positive configured count falls back to the CPU-derived thread count.
            if (threadCount <= 0) {
                threadCount = CpuInfo.getInferenceThreads();
            }
            try {
                Map singletonMap = Collections.singletonMap("intra_op_num_threads", String.valueOf(threadCount));
                // XNNPACK gets the thread count while the runtime's own intra-op pool is set to 1.
                // threads is zeroed so the later setIntraOpNumThreads call is skipped.
                sessionOptions.addXnnpack(singletonMap);
                sessionOptions.setIntraOpNumThreads(1);
                providerName = "ort-xnnpack";
                threads = 0;
            } catch (Throwable error) {
                // If adding XNNPACK throws, the session goes on with the default CPU path and
                // threads keeps its configured value.
                providerName = CoreUtils.concat("ort-cpu (xnnpack unavailable: ", error.getMessage(), ")");
            }
        } else {
            providerName = "";
        }
        // A zero count falls back to CPU info only when XNNPACK was not requested; after an
        // XNNPACK failure with zero threads, the runtime default applies.
        if (threads == 0 && !preprocessConfig.useXnnpack) {
            threads = CpuInfo.getInferenceThreads();
        }
        if (threads > 0) {
            sessionOptions.setIntraOpNumThreads(threads);
        }
        try {
            // The spinning preference is set best-effort; any failure is swallowed so session
            // creation still proceeds.
            sessionOptions.addConfigEntry("session.intra_op.allow_spinning", preprocessConfig.allowSpinning ? "1" : "0");
        } catch (Throwable ignored) {
        }
        this.executionProviderName = providerName;
        OrtSession createdSession = this.environment.createSession(modelBytes, sessionOptions);
        this.session = createdSession;
        this.inputName = (String) CollectionUtils.first(this.session.getInputNames());
        ValueInfo info = ((NodeInfo) MapUtils.getValue(this.inputName, this.session.getInputInfo())).getInfo();
        TensorInfo tensorInfo = (TensorInfo) info;
        long[] shape = new long[tensorInfo.getShape().length];
        for (int i = 0; i < shape.length; i++) {
            // Dynamic dimensions, reported as negative, become 1; for example, [-1, 3, 224, 224]
            // becomes [1, 3, 224, 224].
            shape[i] = tensorInfo.getShape()[i] < 0 ? 1L : tensorInfo.getShape()[i];
        }
        this.inputShape = shape;
        // Only rank-4 inputs are accepted. The message lists the raw shape, so a rank-2 input [-1,
        // 224] reports (-1, 224).
        if (shape.length != 4) {
            String modelName = this.name;
            String tensorName = this.inputName;
            long[] rawShape = tensorInfo.getShape();
            StringBuilder joined = new StringBuilder();
            joined.append("");
            int count = 0;
            for (long dim : rawShape) {
                if (++count > 1) {
                    joined.append(", ");
                }
                joined.append(String.valueOf(dim));
            }
            joined.append("");
            throw new IllegalArgumentException((modelName + ": input " + tensorName + " is not an image tensor (" + joined.toString() + ")").toString());
        }
        // A size of 3 in dimension 1 means NCHW; otherwise NHWC is assumed. For [1, 3, 224, 224],
        // width and height are both 224, taken from dims 3 and 2. For [1, 320, 240, 3], width is
        // 240 and height is 320.
        boolean channelsFirst = shape[1] == 3;
        int width = (int) (channelsFirst ? shape[3] : shape[2]);
        int height = (int) (channelsFirst ? shape[2] : shape[1]);
        this.preprocessor = new Preprocessor(width, height, channelsFirst ? Layout.NCHW : Layout.NHWC, normalization);
        ValueInfo outputInfo = ((NodeInfo) CollectionUtils.first(this.session.getOutputInfo().values())).getInfo();
        TensorInfo outputTensorInfo = (TensorInfo) outputInfo;
        int[] outputDims = new int[outputTensorInfo.getShape().length];
        for (int i = 0; i < outputDims.length; i++) {
            long[] outputShapeValues = outputTensorInfo.getShape();
            outputDims[i] = outputShapeValues[i] < 0 ? 1 : (int) outputShapeValues[i];
        }
        this.outputShape = outputDims;
        // Sized for three float channels at four bytes each: 224 by 224 gives 150528 floats, which
        // is 602112 bytes.
        FloatBuffer floatBuffer = ByteBuffer.allocateDirect(width * height * 3 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.inputBuffer = floatBuffer;
        // The tensor is created once over this buffer, so run only has to refill the buffer.
        OnnxTensor tensor = OnnxTensor.createTensor(this.environment, floatBuffer, this.inputShape);
        this.inputTensor = tensor;
        this.workBuffer = new float[width * height * 3];
    }

    @Override
    public final void run(byte[] imageBytes, ImageLayout imageLayout, float[] output) throws OrtException {
        // Writes the normalized image into the buffer that the input tensor wraps, so no tensor is
        // created per call.
        UrlCodec.writeNormalizedImage(imageBytes, imageLayout, this.preprocessor, this.workBuffer, this.inputBuffer);
        Map singletonMap = Collections.singletonMap(this.inputName, this.inputTensor);
        OrtSession.Result result = this.session.run(singletonMap);
        try {
            OnnxValue onnxValue = result.get(0);
            OnnxTensor onnxTensor = (OnnxTensor) onnxValue;
            // Dimensions come from the produced tensor, so actual dynamic output sizes are used
            // here rather than the stored outputShape.
            long[] shape = onnxTensor.getInfo().getShape();
            int[] dims = new int[shape.length];
            for (int i = 0; i < dims.length; i++) {
                dims[i] = (int) shape[i];
            }
            int elementCount = ArrayUtil.elementCount(dims);
            // The caller's array may be larger than needed but not smaller; only the first
            // elementCount slots are written.
            if (output.length < elementCount) {
                throw new IllegalArgumentException((this.name + ": output buffer " + output.length + " < " + elementCount).toString());
            }
            onnxTensor.getFloatBuffer().get(output, 0, elementCount);
        } catch (Throwable error) {
            // On any failure the result is closed with the error attached and the error is
            // rethrown; on success it is closed below with no error.
            try {
                throw error;
            } finally {
                Disposable.closeFinally(result, error);
            }
        }
        Disposable.closeFinally(result, null);
    }

    @Override
    public final void close() throws OrtException {
        // Closes the reused input tensor before the session; the environment obtained in the
        // constructor is not closed here.
        this.inputTensor.close();
        this.session.close();
    }

    @Override
    public final Preprocessor getInfo2() {
        return this.preprocessor;
    }

    @Override
    public final int[] getShape2() {
        return this.outputShape;
    }

    @Override
    public final String getName() {
        // Returns the execution provider label, not the name field.
        return this.executionProviderName;
    }
}
