package unnamed;

/**
 * How an upload of some items went: the HTTP status code, how many of the items were taken (all
 * on a 2xx answer, none otherwise) and what the server said (its body as text).
 */
public final class UploadResult {
    public final int code;
    public final int accepted;
    public final String message;

    public UploadResult(int code, int accepted, String message) {
        this.code = code;
        this.accepted = accepted;
        this.message = message;
    }

    @Override
    public String toString() {
        return "UploadResult(code=" + code + ", accepted=" + accepted + ", message=" + message + ")";
    }
}
