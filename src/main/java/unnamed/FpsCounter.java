package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts frames to measure a frame rate (DispatchingLambda kind 18): frames in the window that
 * started at lastTime (ms, 0 before the first frame), and counter, every frame ever seen.
 */
public final class FpsCounter {
    public int frames;
    public double lastTime;
    public final AtomicInteger counter = new AtomicInteger();
}
