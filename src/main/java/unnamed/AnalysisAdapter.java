package unnamed;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Hands camera frames to the analyzer on its executor, one at a time (CameraX's analyzer wrapper).
 * Backpressure 0 keeps only the latest frame while the analyzer is busy; 1 queues up to depth
 * frames and drops what does not fit.
 */
public final class AnalysisAdapter {
    private final Object lock = new Object();
    private final boolean keepLatest;
    private final int depth;
    private final ArrayDeque<CameraFrame> waiting = new ArrayDeque<>();
    private FrameAnalyzer analyzer;
    private Executor executor;
    private boolean busy;

    public AnalysisAdapter(int backpressure, int depth) {
        this.keepLatest = backpressure == 0;
        this.depth = Math.max(1, depth);
    }

    /** Sets the analyzer and its executor; null stops delivery and drops waiting frames. */
    public void setAnalyzer(FrameAnalyzer analyzer, Executor executor) {
        synchronized (lock) {
            this.analyzer = analyzer;
            this.executor = executor;
            if (analyzer == null) {
                waiting.clear();
            }
        }
    }

    public void deliver(CameraFrame frame) {
        synchronized (lock) {
            if (analyzer == null) {
                return;
            }
            if (busy) {
                if (keepLatest) {
                    waiting.clear();
                    waiting.add(frame);
                } else if (waiting.size() < depth) {
                    waiting.add(frame);
                }
                return;
            }
            busy = true;
        }
        dispatch(frame);
    }

    private void dispatch(CameraFrame frame) {
        FrameAnalyzer target;
        Executor on;
        synchronized (lock) {
            target = analyzer;
            on = executor;
            if (target == null || on == null) {
                busy = false;
                return;
            }
        }
        AnalysisImage image = new AnalysisImage(frame, this::frameClosed);
        try {
            on.execute(() -> {
                try {
                    target.analyze(image);
                } catch (RuntimeException e) {
                    Log.e("CameraX", "analyzer failed", e);
                    image.close();
                }
            });
        } catch (RuntimeException rejected) {
            // The executor is shut down: the frame is dropped and the stream goes on.
            image.close();
        }
    }

    private void frameClosed() {
        CameraFrame next;
        synchronized (lock) {
            next = analyzer != null ? waiting.poll() : null;
            busy = next != null;
        }
        if (next != null) {
            dispatch(next);
        }
    }
}
