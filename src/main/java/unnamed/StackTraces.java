package unnamed;

import java.util.Arrays;

/** Cuts helper frames off a throwable's stack trace. */
public final class StackTraces {
    private StackTraces() {
    }

    /** Drops every frame up to and including the last one of className, so the trace starts at the caller. */
    public static Throwable sanitize(Throwable throwable, String className) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }
}
