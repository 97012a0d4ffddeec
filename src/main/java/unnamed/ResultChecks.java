package unnamed;

/** Raw result checks under the name the decompiled Kotlin bodies use (see sl5). */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Throws the exception of a failed result; a plain value passes. */
    public static void throwOnFailure(Object result) {
        sl5.d(result);
    }
}
