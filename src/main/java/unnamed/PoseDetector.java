/*
 * Wraps an ONNX model runner as a pose detector. The constructor reads the input size from the
 * runner, picks an output layout from the output tensor shape and fails on any other shape, then
 * sizes one output buffer that every run writes into. benchmark times runs on a constant input,
 * first back to back and then spaced out. close releases the runner on the first call only.
 */
package unnamed;

import ai.onnxruntime.OrtException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PoseDetector implements AutoCloseable {
    public final AtomicBoolean closed;
    public final OnnxModelRunner detector;
    public final int inputHeight;
    public final int inputWidth;
    public volatile double lastLatency;
    public final PoseLayout outputLayout;
    public final float[] outputBuffer;

    public PoseDetector(final OnnxModelRunner detector) {
        this.detector = detector;
        this.inputWidth = detector.getInfo2().width;
        this.inputHeight = detector.getInfo2().height;
        final int[] shape = detector.getShape2();
        PoseLayout outputLayout;
        // Accepted output shapes: [1, N, 17], [1, N, 18] and [1, 17, N].
        if (shape.length == 3 && shape[0] == 1) {
            final int last = shape[2];
            // The last dimension is checked first, so [1, 17, 17] takes PoseLayoutA; [1, 40, 17]
            // gives PoseLayoutA(40) and [1, 17, 40] gives PoseLayoutC(40).
            if (last == 17) {
                outputLayout = new PoseLayoutA(shape[1]);
            } else if (last == 18) {
                outputLayout = new PoseLayoutB(shape[1]);
            } else if (shape[1] == 17) {
                outputLayout = new PoseLayoutC(last);
            } else {
                outputLayout = null;
            }
        } else {
            outputLayout = null;
        }
        if (outputLayout == null) {
            ErrorLogger.h(CoreUtils.o("detector output is not a 4-keypoint pose tensor (", fi.x(detector.getShape2()), ")"));
            // Throwing null raises a NullPointerException, so construction stops after the message
            // is logged.
            throw null;
        }
        this.outputLayout = outputLayout;
        this.outputBuffer = new float[ArrayUtil.f(detector.getShape2())];
        this.closed = new AtomicBoolean(false);
    }

    public final kk2 benchmark(final int n, final int n2) throws OrtException, InterruptedException {
        final int width = this.inputWidth;
        final int height = this.inputHeight;
        // Four bytes per pixel: a 640 by 480 input needs 1,228,800 bytes, each set to 114.
        final int n3 = width * height * 4;
        final byte[] b = new byte[n3];
        for (int i = 0; i < n3; ++i) {
            b[i] = 114;
        }
        final ImageLayout imageInfo = new ImageLayout(width, height, width * 4, 4);
        final ArrayList list = new ArrayList();
        for (int j = 0; j < n; ++j) {
            final double c = Clock.c();
            // Each run writes into the same outputBuffer the detector holds, so overlapping calls
            // would share it.
            this.detector.run(b, imageInfo, this.outputBuffer);
            list.add(Clock.c() - c);
        }
        final List r = a90.R(list);
        // Takes the entry at index size / 2 of a90.R's result, for example index 2 of five
        // timings; the value is 0.0 when that result is empty.
        final Double value = r.isEmpty() ? 0.0 : ((Number)r.get(r.size() / 2)).doubleValue();
        list.clear();
        for (int k = 0; k < n2; ++k) {
            // The 33 ms pause before each timed run makes this second phase measure spaced-out
            // runs rather than back-to-back ones; an interrupt ends benchmark with
            // InterruptedException.
            Thread.sleep(33L);
            final double c2 = Clock.c();
            this.detector.run(b, imageInfo, this.outputBuffer);
            list.add(Clock.c() - c2);
        }
        final List r2 = a90.R(list);
        Double n4;
        if (r2.isEmpty()) {
            n4 = 0.0;
        }
        else {
            n4 = ((Number)r2.get(r2.size() / 2)).doubleValue();
        }
        // The back-to-back figure comes first and the spaced figure second.
        return new kk2(value, n4);
    }

    @Override
    public final void close() throws Exception {
        // compareAndSet lets only the first close call do anything, so later calls return at once.
        if (this.closed.compareAndSet(false, true)) {
            final AutoCloseable detector = this.detector;
            if (detector instanceof AutoCloseable) {
                detector.close();
                return;
            }
            if (detector instanceof ExecutorService) {
                final ExecutorService executorService = (ExecutorService)detector;
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean terminated = executorService.isTerminated();
                    if (!terminated) {
                        executorService.shutdown();
                        boolean interrupted = false;
                        while (!terminated) {
                            try {
                                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            }
                            catch (InterruptedException ex) {
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            }
            else {
                b13.a();
            }
        }
    }
}
