package unnamed;

/**
 * Small posted tasks chosen by kind. Kind 5 is the crash drill of the debug extra
 * jalrovex.crash=java: it throws on the thread it runs on (the main thread), so the uncaught
 * exception goes through CrashReporter, which leaves last-crash.txt and hands on to the system.
 */
public final class TaggedRunnable implements Runnable {
    public final byte kind;

    public TaggedRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                Logger2.SHARED.log("crash", "crash drill requested by the debug extra (jalrovex.crash=java)", true);
                throw new IllegalStateException("crash drill: jalrovex.crash=java");
            default:
                throw new IllegalArgumentException("TaggedRunnable kind " + kind + " has no task");
        }
    }
}
