package unnamed;

/** The descriptor download failed; message says why (shown under the retry button). */
public final class FailedState extends DownloadStatus {
    public final String message;

    public FailedState(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FailedState && ((FailedState) other).message.equals(message);
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }

    @Override
    public String toString() {
        return "Failed(" + message + ")";
    }
}
