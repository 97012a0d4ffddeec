package unnamed;

/** The result helpers ({@link Results}) under the names the benchmark and the dispatch lambdas use. */
public class Outcome extends Results {
    protected Outcome() {
    }

    /** The exception of a failed result, null for a value. */
    public static Throwable errorOf(Object result) {
        return exceptionOrNull(result);
    }

    public static Throwable exceptionOf(Object result) {
        return exceptionOrNull(result);
    }
}
