package unnamed;

/** Kotlin's thread builder under its minified holder (kotlin.concurrent.thread). */
public final class as5 {
    private as5() {
    }

    /**
     * Starts a thread named name running block. The mask is Kotlin's default-argument mask of
     * thread(start, isDaemon, contextClassLoader, name, priority, block): the callers leave start
     * (true), isDaemon (false), the class loader and the priority at their defaults.
     */
    public static Thread b(String name, UnitAction block, int mask) {
        Thread thread = new Thread(block::run);
        if (name != null) {
            thread.setName(name);
        }
        thread.start();
        return thread;
    }
}
