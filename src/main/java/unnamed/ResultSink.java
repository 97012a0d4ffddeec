package unnamed;

/** Receives the outcome of a future: its value, or the failure it ended with. */
public interface ResultSink {
    void set(Object value);

    void setException(Throwable throwable);
}
