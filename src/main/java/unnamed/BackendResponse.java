package unnamed;

/**
 * The outcome of an upload: the wait before the backend may be called again and a code, 1 when the
 * batch was delivered, 2 for a failure worth retrying, 3 when the batch is refused for good.
 */
public final class BackendResponse {
    public static final int OK = 1;
    public static final int TRANSIENT_ERROR = 2;
    public static final int FATAL_ERROR = 3;

    public final long nextRequestWaitMillis;
    public final int code;

    public BackendResponse(long nextRequestWaitMillis, int code) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BackendResponse && ((BackendResponse) other).code == code
                && ((BackendResponse) other).nextRequestWaitMillis == nextRequestWaitMillis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(nextRequestWaitMillis) * 31 + code;
    }

    @Override
    public String toString() {
        return "BackendResponse{status=" + code + ", nextRequestWaitMillis=" + nextRequestWaitMillis + "}";
    }
}
