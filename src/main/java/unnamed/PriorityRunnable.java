/*
 * Sets the running thread's priority before running delegate, with kind choosing how a failure to
 * set it is handled.
 */
package unnamed;

public final class PriorityRunnable implements Runnable {
    public final byte kind;
    public final int priority;
    public final Runnable delegate;

    public PriorityRunnable(int priority, Runnable delegate, byte kind) {
        this.kind = kind;
        this.priority = priority;
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        // Kind 0 lets any exception from setThreadPriority escape before delegate runs. Other
        // kinds fall back to priority 0 on SecurityException, ignore IllegalArgumentException, and
        // then run delegate.
        switch (kind) {
            case 0:
                android.os.Process.setThreadPriority(priority);
                delegate.run();
                return;
            default:
                int priority = this.priority;
                try {
                    android.os.Process.setThreadPriority(priority);
                } catch (SecurityException e) {
                    android.os.Process.setThreadPriority(0);
                } catch (IllegalArgumentException e) {
                }
                delegate.run();
                return;
        }
    }
}
