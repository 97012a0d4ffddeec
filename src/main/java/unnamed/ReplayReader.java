package unnamed;

import java.io.File;

/**
 * Plays a recorded clip into the scan instead of the camera (debuggable builds): the clip's
 * frames, decoded by VideoFrameDecoder, go to the camera's primary target at the clip's own pace.
 * A clip that cannot be opened gives a 0x0 reader whose play only logs why.
 */
public final class ReplayReader {
    public final int width;
    public final int height;
    private VideoFrameDecoder decoder;
    private final Throwable openFailure;
    /** Frames handed to the scan so far. */
    public volatile int played;

    public ReplayReader(File file) {
        VideoFrameDecoder opened = null;
        Throwable failure = null;
        try {
            opened = new VideoFrameDecoder(file);
        } catch (Throwable e) {
            failure = e;
        }
        this.decoder = opened;
        this.openFailure = failure;
        this.width = opened != null ? opened.displayWidth : 0;
        this.height = opened != null ? opened.displayHeight : 0;
    }

    /**
     * Decodes the clip to its end, or until the thread is interrupted, handing each frame to the
     * camera's primary target when its presentation time comes (measured from the first frame).
     */
    public void play(CardRecognizer recognizer, File file) {
        Logger2 logger = recognizer.logger;
        VideoFrameDecoder source = decoder;
        if (source == null) {
            logger.log("session", "replay of " + file.getName() + " cannot start: " + openFailure, true);
            return;
        }
        decoder = null;
        long startNanos = System.nanoTime();
        double firstMs = Double.NaN;
        try {
            while (!Thread.currentThread().isInterrupted()) {
                FrameData2 frame = source.nextFrame();
                if (frame == null) {
                    break;
                }
                if (Double.isNaN(firstMs)) {
                    firstMs = frame.timestamp;
                }
                long dueNanos = startNanos + (long) ((frame.timestamp - firstMs) * 1_000_000.0);
                long waitMillis = (dueNanos - System.nanoTime()) / 1_000_000L;
                if (waitMillis > 0) {
                    Thread.sleep(waitMillis);
                }
                CaptureTarget target = recognizer.camera.primaryTarget;
                if (target != null) {
                    target.invoke(frame);
                }
                played++;
            }
            logger.log("session", "replay of " + file.getName() + " ended after " + played + " frame(s)", false);
        } catch (InterruptedException e) {
            logger.log("session", "replay of " + file.getName() + " stopped after " + played + " frame(s)", false);
        } catch (RuntimeException e) {
            logger.log("session", "replay of " + file.getName() + " failed after " + played + " frame(s): " + e, true);
        } finally {
            source.close();
        }
    }
}
