package unnamed;

import kotlin.ResultKt;

/** Raw result helpers: the same representation Kotlin's Result uses on the JVM. */
public final class sl5 {
    private sl5() {
    }

    /** Throws the exception of a failed result; a plain value passes. */
    public static void d(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** A failed result carrying the exception. */
    public static Object b(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
