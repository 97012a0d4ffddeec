/*
 * Locates card detector and embedder models in a directory, opens them on ONNX Runtime or LiteRT
 * backends, and checks a backend against the ONNX CPU baseline. listAvailableBackends reports
 * which backends have both model files present. The open methods build runners from those files,
 * and the prepare and embedder helpers push one fixed input through so loading errors surface at
 * once, releasing the runner before rethrowing. compareBackends feeds the same synthetic image to
 * baseline and candidate and scores the outputs by cosine similarity and maximum absolute
 * difference.
 */
package unnamed;

import ai.onnxruntime.OrtException;

import com.google.ai.edge.litert.Accelerator;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

abstract public class ModelLoader {

    /**
     * Lazily computed flag deciding whether ONNX backends also list XNNPACK.
     */
    public static final LazyValue xnnpackFlag = new LazyValue(new IndexedLambda((byte) 13));

    // Backends for which both the detector of this size and the embedder are present in root.
    public static ArrayList<Backend> listAvailableBackends(File root, InputSize size) {
        ArrayList<Backend> available = new ArrayList<>();
        String detector;
        // Size ordinals 0, 1 and 2 map to the 320, unsuffixed and 640 ONNX detectors; this mapping
        // must stay in step with detectorModelFile.
        switch (size.ordinal()) {
            case 0:
                detector = "detector-320.onnx";
                break;
            case 1:
                detector = "detector.onnx";
                break;
            case 2:
                detector = "detector-640.onnx";
                break;
            default:
                ErrorLogger.unexpectedCase();
                return null;
        }
        // ONNX entries need the size-specific detector plus the fp32 embedder, and XNNPACK is only
        // added alongside CPU; ONNX entries always precede LiteRT ones.
        if (new File(root, detector).isFile()
                && new File(root, "embedder-fp32.onnx").isFile()) {
            available.add(Backend.ORT_CPU);
            if ((boolean) xnnpackFlag.getValue()) {
                available.add(Backend.ORT_XNNPACK);
            }
        }
        // LiteRT entries need the size-named tflite detector and embedder; GPU and NPU appear only
        // when the default accelerator options include them.
        if (new File(root, "card_detector_" + size.size + ".tflite").isFile()
                && new File(root, "card_embedder.tflite").isFile()) {
            available.add(Backend.LITERT_CPU);
            Set<Accelerator> accelerators = (Set) LiteRtImageModel.DEFAULT_OPTIONS.getValue();
            if (accelerators.contains(Accelerator.GPU)) {
                available.add(Backend.LITERT_GPU);
            }
            if (accelerators.contains(Accelerator.NPU)) {
                available.add(Backend.LITERT_NPU);
            }
        }
        return available;
    }

    // Cosine similarity; 0 when either vector has no magnitude or the result is NaN.
    public static double cosineSimilarity(float[] reference, float[] actual) {
        double dot = 0.0;
        double refNorm = 0.0;
        double actNorm = 0.0;
        // Loops over reference.length, so actual must be at least as long; compareBackends checks
        // equal lengths first. For [1,0] and [1,1]: dot 1, squared norms 1 and 2, giving
        // 1/sqrt(2), about 0.707.
        for (int i = 0; i < reference.length; i++) {
            dot += (double) reference[i] * (double) actual[i];
            refNorm += (double) reference[i] * (double) reference[i];
            actNorm += (double) actual[i] * (double) actual[i];
        }
        if (refNorm <= 0.0) {
            return 0.0;
        }
        if (actNorm <= 0.0) {
            return 0.0;
        }
        double result = dot / (Math.sqrt(refNorm) * Math.sqrt(actNorm));
        if (Double.isNaN(result)) {
            return 0.0;
        }
        return result;
    }

    // Loads the card detector at this size with this backend and runs one
    // grey frame through it. On failure the runner is released and the
    // exception rethrown.
    public static PoseDetector prepareDetectorInput(
            File root, InputSize size, Backend backend) throws Exception {
        String sizeValue = size.size;
        OnnxModelRunner runner = openDetectorSession(root, size, backend);
        try {
            PoseDetector detector = new PoseDetector(runner);
            int width = detector.inputWidth;
            int height = detector.inputHeight;
            // The model's input geometry must match the requested size.
            if (width != Integer.parseInt(sizeValue)
                    || height != Integer.parseInt(sizeValue)) {
                throw new ModelException(
                        detectorModelFile(root, size, backend).getName()
                                + " takes " + width + "x" + height
                                + ", not " + sizeValue, 0);
            }
            int channels = 4;
            // RGBA with four bytes per pixel and a row stride of width*4; at 320 that is 409600
            // bytes, all set to one value.
            byte[] pixels = new byte[width * height * channels];
            java.util.Arrays.fill(pixels, (byte) 114);
            detector.detector.run(pixels, new ImageLayout(width, height, width * channels, channels),
                    detector.outputBuffer);
            return detector;
        } catch (Exception e) {
            // Cleanup depends on the runner's kind: AutoCloseable runners are closed, executor
            // services other than the common pool are shut down and awaited, and anything else
            // goes to CloseSupport.unsupported and null is returned in place of the rethrow.
            if (!(runner instanceof AutoCloseable)) {
                if (!(runner instanceof ExecutorService)) {
                    CloseSupport.unsupported();
                    return null;
                }
                ExecutorService service = (ExecutorService) runner;
                if (service != ForkJoinPool.commonPool()) {
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        boolean interrupted = false;
                        service.shutdown();
                        // Waits until the service terminates; the first interruption escalates to
                        // shutdownNow, later ones are absorbed, and the thread's interrupt flag is
                        // restored once waiting ends.
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException interruption) {
                                if (!interrupted) {
                                    service.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else {
                runner.close();
            }
            throw e;
        }
    }

    public static File detectorModelFile(File root, InputSize size, Backend backend) {
        String name;
        // LiteRT file names come from the size string, ONNX names from the size ordinal.
        if (backend.isLiteRt()) {
            name = "card_detector_" + size.size + ".tflite";
        } else {
            switch (size.ordinal()) {
                case 0:
                    name = "detector-320.onnx";
                    break;
                case 1:
                    name = "detector.onnx";
                    break;
                case 2:
                    name = "detector-640.onnx";
                    break;
                default:
                    ErrorLogger.unexpectedCase();
                    return null;
            }
        }
        return new File(root, name);
    }

    public static OnnxModelRunner openDetectorSession(File root, InputSize size, Backend backend)
            throws OrtException, IOException, MissingModelException {
        File model = detectorModelFile(root, size, backend);
        if (!model.isFile()) {
            // A missing file raises the shared MissingModelException instance.
            throw MissingModelException.INSTANCE;
        }
        String label = "detector-".concat(size.size);
        if (backend.isLiteRt()) {
            return new LiteRtImageModel(model, backend, label);
        }
        // ONNX models are read fully into memory with DIV_255 normalization; the XNNPACK choice
        // travels in the preprocessing config.
        byte[] bytes = ModelBytes.read(model);
        return new OnnxImageModel(bytes, Normalization.DIV_255,
                new PreprocessConfig(0, 0, 27,
                        backend == Backend.ORT_XNNPACK, false), label);
    }

    public static Embedder openEmbedder(File root, Backend backend) throws Exception {
        // Unlike the detector, a missing embedder raises a ModelException naming the file.
        String name = backend.isLiteRt() ? "card_embedder.tflite" : "embedder-fp32.onnx";
        File model = new File(root, name);
        if (!model.isFile()) {
            throw new ModelException(model.getName());
        }
        OnnxModelRunner runner;
        if (backend.isLiteRt()) {
            runner = new LiteRtImageModel(model, backend, "embedder");
        } else {
            byte[] bytes = ModelBytes.read(model);
            // Uses IMAGENET normalization, with preprocessing otherwise the same as the
            // detector's.
            runner = new OnnxImageModel(bytes, Normalization.IMAGENET,
                    new PreprocessConfig(0, 0, 27,
                            backend == Backend.ORT_XNNPACK, false), "embedder");
        }
        try {
            Embedder embedder = new Embedder(runner);
            // One blank 488x680 RGBA frame makes the model allocate and run,
            // so load failures surface here.
            byte[] pixels = new byte[1327360];
            embedder.embed(new ImageInput(488, 680, pixels));
            return embedder;
        } catch (Exception e) {
            // Same cleanup as in prepareDetectorInput.
            if (!(runner instanceof AutoCloseable)) {
                if (!(runner instanceof ExecutorService)) {
                    CloseSupport.unsupported();
                    return null;
                }
                ExecutorService service = (ExecutorService) runner;
                if (service != ForkJoinPool.commonPool()) {
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        boolean interrupted = false;
                        service.shutdown();
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException interruption) {
                                if (!interrupted) {
                                    service.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else {
                runner.close();
            }
            throw e;
        }
    }

    // Deterministic RGBA test image: gradients in red and green, a 16-pixel
    // checkerboard in blue, plus a little pseudo-random noise; alpha is opaque.
    public static byte[] syntheticImage(int width, int height) {
        byte[] pixels = new byte[width * height * 4];
        // A fixed starting seed makes every call with the same size produce identical bytes.
        int seed = 987654321;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Linear congruential step relying on int overflow; the top four bits minus 7 give
                // noise from -7 to 8.
                seed = seed * 1664525 + 1013904223;
                int noise = (seed >>> 28) - 7;
                int offset = (y * width + x) * 4;
                // The whole sum is masked, since & binds after +, so red and green wrap around
                // every 256.
                pixels[offset] = (byte) (y * 3 + x * 5 + noise & 0xff);
                pixels[offset + 1] = (byte) (y * 7 + x * 3 + noise & 0xff);
                // Blue alternates 16-pixel cells of 40 and 210 before noise, clamped to 0..255.
                pixels[offset + 2] = (byte) MathUtil.clamp((y / 16 + x / 16) % 2 * 170 + 40 + noise, 0, 255);
                pixels[offset + 3] = -1;
            }
        }
        return pixels;
    }

    // Runs the same synthetic frame through the CPU baseline and the backend
    // under test, comparing the raw detector outputs (cosine similarity and
    // max abs diff) and the embeddings (cosine similarity).
    public static BackendReport compareBackends(
            File root, InputSize size, Backend backend) throws Exception {
        // Detector: CPU vs backend on the same frame at this size.
        String side = size.size;
        // The size string gives both width and height of the square test frame.
        byte[] frame = syntheticImage(Integer.parseInt(side), Integer.parseInt(side));
        ImageLayout layout = new ImageLayout(Integer.parseInt(side), Integer.parseInt(side),
                Integer.parseInt(side) * 4, 4);
        float[] reference;
        try (OnnxModelRunner ref = openDetectorSession(root, size, Backend.ORT_CPU)) {
            // Output buffers are sized by the product of each runner's output shape, so differing
            // shapes show up in the length check below.
            reference = new float[ArrayUtil.product(ref.getShape2())];
            ref.run(frame, layout, reference);
        }
        double detMax = 0.0;
        double detCos = 0.0;
        String detName;
        try (OnnxModelRunner under = openDetectorSession(root, size, backend)) {
            detName = under.getName();
            float[] actual = new float[ArrayUtil.product(under.getShape2())];
            under.run(frame, layout, actual);
            // A length mismatch scores the detector as cosine 0 with the largest possible
            // difference.
            if (actual.length != reference.length) {
                detCos = 0.0;
                detMax = Double.MAX_VALUE;
            } else {
                for (int i = 0; i < reference.length; i++) {
                    // detMax keeps the largest element-wise absolute difference.
                    detMax = Math.max(detMax, Math.abs(reference[i] - actual[i]));
                }
                detCos = cosineSimilarity(reference, actual);
            }
        }

        // Embedder: the same deterministic synthetic frame through both backends.
        byte[] embFrame = syntheticImage(488, 680);
        ImageInput input = new ImageInput(488, 680, embFrame);
        float[] embReference;
        // Each embedder is closed at the end of its block, so reference and candidate are never
        // open together.
        try (Embedder ref = openEmbedder(root, Backend.ORT_CPU)) {
            embReference = ref.embed(input);
        }
        double crossCos = 0.0;
        try (Embedder under = openEmbedder(root, backend)) {
            float[] actual = under.embed(input);
            if (actual.length == embReference.length) {
                crossCos = cosineSimilarity(embReference, actual);
            } else {
                crossCos = 0.0;
            }
        }
        String detName2 = detName;
        double crossCos2 = crossCos;
        // Argument order is name, embedding cosine, detector cosine, detector maximum difference.
        return new BackendReport(detName2, crossCos2, detCos, detMax);
    }
}
