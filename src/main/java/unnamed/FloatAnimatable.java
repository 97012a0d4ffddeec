package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * An animated float (Animatable): snapTo sets it, animateTo moves it to a target over a duration
 * with ease-out, a step per frame on the main thread. Composables that read it recompose and
 * nodes that read it while drawing redraw as it moves (its value is a StateCell).
 */
public final class FloatAnimatable {
    private static final long FRAME_MS = 16L;
    private final StateCell value;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Runnable running;

    public FloatAnimatable(float initial) {
        this.value = new StateCell(initial);
    }

    public float getValue() {
        return (Float) value.getValue();
    }

    /** Whether an animateTo is under way. */
    public boolean isRunning() {
        return running != null;
    }

    public void snapTo(float target) {
        stop();
        set(target);
    }

    /** Moves to target over durationMs, starting now on the main thread; a new call replaces a running one. */
    public void animateTo(float target, long durationMs) {
        main.post(() -> {
            stop();
            float from = (Float) value.peek();
            long start = SystemClock.uptimeMillis();
            Runnable step = new Runnable() {
                @Override
                public void run() {
                    if (running != this) {
                        return;
                    }
                    float t = durationMs <= 0 ? 1f : Math.min(1f, (SystemClock.uptimeMillis() - start) / (float) durationMs);
                    float eased = 1f - (1f - t) * (1f - t);
                    set(from + (target - from) * eased);
                    if (t < 1f) {
                        main.postDelayed(this, FRAME_MS);
                    } else {
                        running = null;
                    }
                }
            };
            running = step;
            step.run();
        });
    }

    private void stop() {
        if (running != null) {
            main.removeCallbacks(running);
            running = null;
        }
    }

    private void set(float next) {
        value.setValue(next);
    }
}
