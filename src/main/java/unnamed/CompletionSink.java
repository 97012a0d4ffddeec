package unnamed;

/** Where the outcome of a piece of work goes: a value, a failure, or word that it was cancelled. */
public interface CompletionSink {
    void complete(Object value);

    void fail(Throwable error);

    void cancel();
}
