package unnamed;

/** A camera's state (CameraX's CameraState): where it is between closed and open, and its error if any. */
public final class CameraStatus {
    public static final int PENDING_OPEN = 0;
    public static final int OPENING = 1;
    public static final int OPEN = 2;
    public static final int CLOSING = 3;
    public static final int CLOSED = 4;

    /** One of the constants above. */
    public final int type;
    /** 0 when there is no error. */
    public final int error;
    public final String reason;

    public CameraStatus(int type, int error, String reason) {
        this.type = type;
        this.error = error;
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CameraStatus && ((CameraStatus) other).type == type && ((CameraStatus) other).error == error;
    }

    @Override
    public int hashCode() {
        return type * 31 + error;
    }

    @Override
    public String toString() {
        String[] names = {"PENDING_OPEN", "OPENING", "OPEN", "CLOSING", "CLOSED"};
        return names[type] + (error != 0 ? " (error " + error + (reason != null ? ": " + reason : "") + ")" : "");
    }
}
