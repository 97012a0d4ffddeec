package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The await clause's result processing (onAwaitInternalProcessResFunc) under its minified holder:
 * a failed state rethrows its cause, any other is the result.
 */
public final class jq1 {
    public static final Function3 a0 = (job, param, result) -> {
        if (result instanceof ya0) {
            throw sneaky(((ya0) result).a);
        }
        return result;
    };

    private jq1() {
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
