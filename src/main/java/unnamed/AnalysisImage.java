package unnamed;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One analysis frame (CameraX's ImageProxy) in RGBA_8888: a single plane of R, G, B, A bytes in
 * sensor orientation; rotationDegrees turns it upright. Close it when done: until then the
 * analysis stream holds back further frames.
 */
public final class AnalysisImage implements AutoCloseable {
    /** android.graphics.PixelFormat.RGBA_8888 */
    public static final int FORMAT_RGBA_8888 = 1;

    public final int width;
    public final int height;
    public final int format = FORMAT_RGBA_8888;
    public final int rotationDegrees;
    /** Capture time, SystemClock.elapsedRealtimeNanos() base. */
    public final long timestampNs;
    public final Plane[] planes;
    private final Runnable onClose;
    private final AtomicBoolean closed = new AtomicBoolean();

    public AnalysisImage(CameraFrame frame, Runnable onClose) {
        this.width = frame.width;
        this.height = frame.height;
        this.rotationDegrees = frame.rotationDegrees;
        this.timestampNs = frame.timestampNs;
        this.planes = new Plane[]{new Plane(ByteBuffer.wrap(frame.rgba), frame.width * 4, 4)};
        this.onClose = onClose;
    }

    @Override
    public void close() {
        if (closed.compareAndSet(false, true) && onClose != null) {
            onClose.run();
        }
    }

    public boolean isClosed() {
        return closed.get();
    }

    /** One plane of pixels. */
    public static final class Plane {
        public final ByteBuffer buffer;
        public final int rowStride;
        public final int pixelStride;

        public Plane(ByteBuffer buffer, int rowStride, int pixelStride) {
            this.buffer = buffer;
            this.rowStride = rowStride;
            this.pixelStride = pixelStride;
        }
    }
}
