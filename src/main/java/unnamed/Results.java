package unnamed;

import kotlin.ResultKt;

/**
 * Raw result helpers of the decompiled code. A result is the value itself or a failure: Kotlin's own
 * (what a coroutine is resumed with) or a {@link ResultFailure} (what runCatching-style code builds).
 */
public class Results {
    protected Results() {
    }

    /** Throws the exception of a failed result; a plain value passes. */
    public static void throwOnFailure(Object result) {
        if (result instanceof ResultFailure) {
            throw sneaky(((ResultFailure) result).exception);
        }
        ResultKt.throwOnFailure(result);
    }

    /** The same as throwOnFailure, under the name some bodies use. */
    public static void check(Object result) {
        throwOnFailure(result);
    }

    /** The exception of a failed result, null for a value. */
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof ResultFailure) {
            return ((ResultFailure) result).exception;
        }
        try {
            ResultKt.throwOnFailure(result);
            return null;
        } catch (Throwable failure) {
            return failure;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
