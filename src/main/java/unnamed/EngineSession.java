package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A shared ML engine counted by its users; the last release frees the engine
 * (TaskRunnable kind 26).
 */
public final class EngineSession {
    public static volatile boolean released;
    public final AtomicInteger refCount = new AtomicInteger();
    public final AtomicBoolean active = new AtomicBoolean();
    public final NativeEngine engine;
    public final EngineOptions options;

    public EngineSession(NativeEngine engine, EngineOptions options) {
        this.engine = engine;
        this.options = options;
    }

    public void acquire() {
        refCount.incrementAndGet();
        active.set(true);
    }
}
